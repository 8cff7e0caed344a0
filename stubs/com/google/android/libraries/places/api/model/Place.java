// Stand-in for the Google Places SDK's Place (no registry serves the SDK): the point and viewport of
// a fetched place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class Place {
    public enum Field { ID, VIEWPORT, LAT_LNG }

    private final LatLng latLng;
    private final LatLngBounds viewport;

    public Place(LatLng latLng, LatLngBounds viewport) {
        this.latLng = latLng;
        this.viewport = viewport;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLngBounds getViewport() {
        return viewport;
    }
}
