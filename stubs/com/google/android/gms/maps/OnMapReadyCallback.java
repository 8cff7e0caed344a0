// Stand-in for Play services' com.google.android.gms.maps.OnMapReadyCallback (no registry serves
// Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
