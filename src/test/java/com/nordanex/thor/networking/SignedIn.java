package com.nordanex.thor.networking;

import android.content.Context;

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
 * Signs a seeded user in against the app's server before the app starts, so it starts signed in.
 */
public final class SignedIn {

    public static void as(String email, String password) throws Exception {
        AppFixture.server();
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = DataModule.provideMoshi();
        AuthPreferences prefs = new AuthPreferences(new SecurePreferencesLongStringValues(context), moshi);
        String base = context.getString(com.nordanex.thor.R.string.base_uri);
        Retrofit retrofit = DataModule.provideRetrofit(base, NetworkModule.provideOkHttp(new AuthInterceptor(prefs),
                new NordanexDebugHeaderInterceptor(context), new NordanexErrorMessageInterceptor(moshi), context, base), moshi);
        new AuthRepository(prefs, retrofit.create(AuthService.class), retrofit.create(UserService.class), moshi,
                Schedulers.trampoline()).login(email, password).blockingGet();
    }
}
