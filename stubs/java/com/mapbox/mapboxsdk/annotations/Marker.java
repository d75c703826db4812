package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Stand-in for the Mapbox Maps SDK's Marker: a titled point on the map; remove() takes it off. */
public class Marker {
    private final String title;
    private final LatLng position;
    private final Icon icon;
    private MapboxMap mapboxMap;

    Marker(String title, LatLng position, Icon icon) {
        this.title = title;
        this.position = position;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeMarker(this);
        }
    }
}
