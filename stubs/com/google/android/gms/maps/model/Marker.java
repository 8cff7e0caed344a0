// Stand-in for Play services' com.google.android.gms.maps.model.Marker (no registry serves Play
// services): a pin the map keeps and draws until it is removed.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable changed;
    private final Runnable removed;
    private LatLng position;
    private final String title;
    private BitmapDescriptor icon;
    private float zIndex;

    public Marker(MarkerOptions options, Runnable changed, Runnable removed) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
        this.changed = changed;
        this.removed = removed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed.run();
    }

    public void remove() {
        removed.run();
    }
}
