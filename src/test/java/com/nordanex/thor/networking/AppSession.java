package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * A user signed in on the app's replacement server before the app starts: the token lands in the
 * preferences the app restores, and the same client reads back what the server stored.
 */
public final class AppSession {
    public final Retrofit retrofit;

    public AppSession(String email, String password) throws Exception {
        AppFixture.server();
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = DataModule.provideMoshi();
        AuthPreferences preferences = new AuthPreferences(new SecurePreferencesLongStringValues(context), moshi);
        String baseUrl = context.getString(R.string.base_uri);
        retrofit = DataModule.provideRetrofit(baseUrl, NetworkModule.provideOkHttp(new AuthInterceptor(preferences),
                new NordanexDebugHeaderInterceptor(context), new NordanexErrorMessageInterceptor(moshi), context, baseUrl), moshi);
        new AuthRepository(preferences, retrofit.create(AuthService.class), retrofit.create(UserService.class), moshi,
                Schedulers.trampoline()).login(email, password).blockingGet();
    }
}
