/*
 * Starts the replacement server in-process and points the app's own network stack at it: Moshi,
 * AuthPreferences over secure preferences, an OkHttp client carrying the auth, debug-header and
 * error-message interceptors, and Retrofit on an https localhost base URL. The server is started
 * on port 0 and the URL is built from server.port(), so the server must exist before Retrofit is
 * built. authRepository is one ready-made repository, and newAuthRepository builds more over the
 * same preferences and Retrofit.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.stub.server.ReplacementServer;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The replacement server started in-process and the app's network stack pointed at it.
 */
public class BackendFixture {
    public final ReplacementServer server;
    public final Context context = RuntimeEnvironment.getApplication();
    public final Moshi moshi = DataModule.provideMoshi();
    public final AuthPreferences authPreferences = new AuthPreferences(new SecurePreferencesLongStringValues(context), moshi);
    public final Retrofit retrofit;
    public final AuthRepository authRepository;

    public BackendFixture() throws Exception {
        server = ReplacementServer.start(0);
        String baseUrl = "https://localhost:" + server.port() + "/";
        retrofit = DataModule.provideRetrofit(baseUrl, NetworkModule.provideOkHttp(new AuthInterceptor(authPreferences),
                new NordanexDebugHeaderInterceptor(context), new NordanexErrorMessageInterceptor(moshi), context, baseUrl), moshi);
        authRepository = newAuthRepository();
    }

    /**
     * Trampoline scheduling runs the repository's Rx work on the calling thread, so blocking calls
     * return without a background scheduler.
     */
    public AuthRepository newAuthRepository() {
        return new AuthRepository(authPreferences, retrofit.create(AuthService.class), retrofit.create(UserService.class),
                moshi, Schedulers.trampoline());
    }
}
