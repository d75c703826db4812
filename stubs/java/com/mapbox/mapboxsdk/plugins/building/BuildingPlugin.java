package com.mapbox.mapboxsdk.plugins.building;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Stand-in for the Mapbox building plugin (3D buildings): draws nothing; keeps whether buildings
 * are shown so it can be read back.
 */
public class BuildingPlugin {
    private boolean visible;

    public BuildingPlugin(MapView mapView, MapboxMap map, Style style) {
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setOpacity(float opacity) {
    }

    public void setMinZoomLevel(float minZoomLevel) {
    }
}
