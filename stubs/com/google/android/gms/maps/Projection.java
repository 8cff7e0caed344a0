// Stand-in for Play services' com.google.android.gms.maps.Projection (no registry serves Play
// services): Web Mercator, 256 px of world at zoom 0, the camera's target at the view's centre.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double size() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private double x(LatLng p) {
        return (p.longitude + 180) / 360 * size();
    }

    private double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size();
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(x(p) - x(camera.target) + width / 2.0),
                (int) Math.round(y(p) - y(camera.target) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - width / 2.0 + x(camera.target);
        double y = point.y - height / 2.0 + y(camera.target);
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size()))));
        return new LatLng(lat, x / size() * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, height)), fromScreenLocation(new Point(width, 0))));
    }
}
