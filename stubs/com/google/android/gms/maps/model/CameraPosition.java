// Stand-in for Play services' com.google.android.gms.maps.model.CameraPosition (no registry serves
// Play services): where the map looks, and how close.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
