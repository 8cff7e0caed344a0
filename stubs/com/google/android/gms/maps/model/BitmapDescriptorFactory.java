// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory (no registry
// serves Play services).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
