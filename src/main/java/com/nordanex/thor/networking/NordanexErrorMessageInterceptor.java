package com.nordanex.thor.networking;

import androidx.annotation.NonNull;

import com.nordanex.thor.model.common.CommonApiResponse;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Puts the backend's ErrorDescription of a failed call in the response message, so the
 * HttpException a caller gets carries the server's text.
 */
public class NordanexErrorMessageInterceptor implements Interceptor {

    private final Moshi moshi;

    @Inject
    public NordanexErrorMessageInterceptor(Moshi moshi) {
        this.moshi = moshi;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        try {
            CommonApiResponse error = moshi.adapter(CommonApiResponse.class).fromJson(response.peekBody(64 * 1024).string());
            if (error != null && error.getErrorDescription() != null) {
                return response.newBuilder().message(error.getErrorDescription()).build();
            }
        } catch (IOException | RuntimeException e) {
            // Not the backend's error body: the response stays as it is.
        }
        return response;
    }
}
