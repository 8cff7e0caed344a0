// Stands in for the QR scanner SDK's camera view (no registry serves it): a code is handed in
// instead of read from a camera.
package com.nordanex.thor.stub.camera;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public final class ScannerCamera {

    private static final PublishRelay<String> CODES = PublishRelay.create();

    private ScannerCamera() {
    }

    /** What the camera would read. */
    public static void handIn(String code) {
        CODES.accept(code);
    }

    public static Observable<String> codes() {
        return CODES;
    }
}
