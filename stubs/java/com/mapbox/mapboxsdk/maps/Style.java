package com.mapbox.mapboxsdk.maps;

/** Stand-in for the Mapbox Maps SDK's Style: a map style named by its URI; nothing is fetched. */
public class Style {
    private final String uri;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
