package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's Facing: which camera is used. */
public enum Facing {
    BACK, FRONT
}
