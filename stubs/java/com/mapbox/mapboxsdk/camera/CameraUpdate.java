package com.mapbox.mapboxsdk.camera;

/** Stand-in for the Mapbox Maps SDK's CameraUpdate: the camera position to move to. */
public final class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }
}
