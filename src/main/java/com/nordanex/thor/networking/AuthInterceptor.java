/*
 * OkHttp interceptor that attaches the token from AuthPreferences to each request before passing
 * it down the chain.
 */
package com.nordanex.thor.networking;

import androidx.annotation.NonNull;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.model.Token;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored token, while there is one, as the Authorization header of every call.
 */
public class AuthInterceptor implements Interceptor {

    private final AuthPreferences authPreferences;

    @Inject
    public AuthInterceptor(AuthPreferences authPreferences) {
        this.authPreferences = authPreferences;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request, not once, so a token saved or cleared later applies
        // to the next call.
        Token token = authPreferences.getToken().toNullable();
        if (token != null) {
            // OkHttp requests are immutable, so a copy is built; header() replaces any
            // Authorization header the caller already set.
            request = request.newBuilder().header("Authorization", token.toHeader()).build();
        }
        return chain.proceed(request);
    }
}
