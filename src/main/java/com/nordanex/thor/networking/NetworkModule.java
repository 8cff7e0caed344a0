/*
 * Supplies the app's HTTP client, base URL and network scheduler to the Dagger graph.
 * provideOkHttp builds the client once per component, since it is a singleton: TLS 1.2 only,
 * 50-second timeouts and three interceptors. Certificate pins come from a string-array resource
 * and are tied to the host of the URL that provideBaseUrl reads from resources. Callers are
 * expected to subscribe their blocking work on the RxJava I/O scheduler from
 * provideNetworkScheduler.
 */
package com.nordanex.thor.networking;

import android.content.Context;
import android.net.Uri;

import com.nordanex.thor.R;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

@dagger.Module
public abstract class NetworkModule {

    @Provides
    @Singleton
    static Call.Factory provideOkHttp(
            AuthInterceptor authInterceptor,
            NordanexDebugHeaderInterceptor nordanexInterceptor,
            NordanexErrorMessageInterceptor nordanexErrorMessageInterceptor,
            Context context,
            @Named("base_url") String baseUrl) {
        // setup ssl specs
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // Application interceptors run in the order they are added, so the auth interceptor sees
        // each request first and the error-message interceptor sees it last. The 50-second limit
        // applies separately to connecting, reading and writing.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .connectionSpecs(Collections.singletonList(spec))
                .addInterceptor(authInterceptor)
                .addInterceptor(nordanexInterceptor)
                .addInterceptor(nordanexErrorMessageInterceptor);

        // pin server certificates
        final String[] certificates = context.getResources().getStringArray(R.array.certificates_to_pin);
        // With an empty array no pinner is set at all, and the client is built without pinning.
        if (certificates != null && certificates.length > 0) {
            // Only the host part of the base URL is used, so scheme, port and path are ignored and
            // requests to any other host are not pinned.
            final String host = Uri.parse(baseUrl).getHost();
            final CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            // Several pins for one host are combined, and a connection passes if any one of them
            // matches the server's chain.
            for (String pin : certificates) {
                pinner.add(host, pin);
            }
            builder.certificatePinner(pinner.build());
        }
        return builder.build();
    }

    @Provides
    @Named("base_url")
    static String provideBaseUrl(Context context) {
        return context.getString(R.string.base_uri);
    }


    @Provides
    @Named("network_scheduler")
    static Scheduler provideNetworkScheduler() {
        // Schedulers.io() is RxJava's shared, growing thread pool meant for blocking I/O.
        return Schedulers.io();
    }
}
