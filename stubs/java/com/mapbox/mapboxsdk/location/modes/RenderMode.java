package com.mapbox.mapboxsdk.location.modes;

/** Stand-in for the Mapbox Maps SDK's RenderMode: how the device location is drawn. */
public final class RenderMode {
    public static final int NORMAL = 18;
}
