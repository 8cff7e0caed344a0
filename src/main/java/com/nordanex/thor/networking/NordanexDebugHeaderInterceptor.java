/*
 * An OkHttp interceptor that reads the application's FLAG_DEBUGGABLE bit once, when it is built.
 * Each request then goes on either untouched or as a rebuilt copy that carries the debug header.
 */
package com.nordanex.thor.networking;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks the calls of a debuggable build with the header X-Nordanex-Debug: 1.
 */
public class NordanexDebugHeaderInterceptor implements Interceptor {

    private final boolean debuggable;

    @Inject
    public NordanexDebugHeaderInterceptor(Context context) {
        // Masks out the single flag bit, and any nonzero result means debuggable. Because it is
        // read only here, the choice holds for this instance's whole lifetime.
        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!debuggable) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("X-Nordanex-Debug", "1").build());
    }
}
