// Stands in for play-services-maps' MapView (Google Play services is not served): no tiles; it draws
// its map's markers where the camera puts them, over a colour per map type, and a tap on a marker
// goes to the map's marker click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private static final int[] COLOURS = {Color.WHITE, 0xFFEDEAE2, 0xFF3B4A3A, 0xFFD8E0C8, 0xFF5A6450};
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(map::cameraIdle);
    }

    private List<Marker> byZ() {
        List<Marker> markers = new ArrayList<>(map.markers);
        markers.sort(Comparator.comparingDouble(Marker::getZIndex));
        return markers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(COLOURS[map.getMapType()]);
        Projection projection = map.getProjection();
        for (Marker marker : byZ()) {
            if (marker.getIcon() == null) continue;
            Bitmap icon = marker.getIcon().getBitmap();
            Point at = projection.toScreenLocation(marker.getPosition());
            canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        Projection projection = map.getProjection();
        List<Marker> markers = byZ();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            int w = marker.getIcon() == null ? 48 : marker.getIcon().getBitmap().getWidth();
            int h = marker.getIcon() == null ? 48 : marker.getIcon().getBitmap().getHeight();
            if (Math.abs(event.getX() - at.x) <= w / 2f && event.getY() <= at.y && event.getY() >= at.y - h) {
                return map.markerClicked(marker);
            }
        }
        return true;
    }
}
