package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;

/**
 * Stand-in for the Mapbox Maps SDK's MapView: no map is rendered; it draws a plain green box with
 * the style URI and its markers' titles. getMapAsync posts onMapReady with its MapboxMap.
 */
public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * These lifecycle calls do nothing in this stub; the real MapView needs each of them forwarded
     * from its host to create, start, stop and free its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapboxMap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(200, 230, 200));
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        float lineHeight = paint.getTextSize() * 1.5f;
        float y = lineHeight;
        if (mapboxMap.getStyle() != null) {
            canvas.drawText(mapboxMap.getStyle().getUri(), lineHeight / 2, y, paint);
            y += lineHeight;
        }
        for (Marker marker : mapboxMap.getMarkers()) {
            canvas.drawText(marker.getTitle() == null ? "" : marker.getTitle(), lineHeight / 2, y, paint);
            y += lineHeight;
        }
    }
}
