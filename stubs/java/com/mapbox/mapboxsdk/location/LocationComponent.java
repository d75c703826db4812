package com.mapbox.mapboxsdk.location;

import com.mapbox.mapboxsdk.location.modes.RenderMode;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponent: draws nothing; keeps whether it was
 * activated and enabled, and its render mode.
 */
public class LocationComponent {
    private boolean activated;
    private boolean enabled;
    private int renderMode = RenderMode.NORMAL;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
