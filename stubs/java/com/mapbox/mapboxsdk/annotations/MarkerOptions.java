package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/** Stand-in for the Mapbox Maps SDK's MarkerOptions: title, position and icon of a new marker. */
public class MarkerOptions {
    private String title;
    private LatLng position;
    private Icon icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions setTitle(String title) {
        return title(title);
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public Marker getMarker() {
        return new Marker(title, position, icon);
    }
}
