package com.github.anastr.speedviewlib.components;

/** Stand-in for SpeedView's section Style: how a section's ends are drawn. */
public enum Style {
    BUTT
}
