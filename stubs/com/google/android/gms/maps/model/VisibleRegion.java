// Stand-in for Play services' com.google.android.gms.maps.model.VisibleRegion (no registry serves
// Play services).
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
