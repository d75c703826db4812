package com.mapbox.mapboxsdk.maps;

/** Stand-in for the Mapbox Maps SDK's UiSettings: the map's on-screen controls. */
public class UiSettings {
    private boolean compassEnabled = true;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }
}
