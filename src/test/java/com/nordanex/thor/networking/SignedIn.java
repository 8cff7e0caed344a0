package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Signs a user in against the server base_uri names, as the app stores it, before the app starts;
 * the tips are marked as seen.
 */
public final class SignedIn {

    public static void as(String email, String password) throws Exception {
        AppFixture.server();
        Context context = RuntimeEnvironment.getApplication();
        String url = context.getString(R.string.base_uri);
        Moshi moshi = DataModule.provideMoshi();
        AuthPreferences prefs = new AuthPreferences(new SecurePreferencesLongStringValues(context), moshi);
        Retrofit retrofit = DataModule.provideRetrofit(url, NetworkModule.provideOkHttp(new AuthInterceptor(prefs),
                new NordanexDebugHeaderInterceptor(context), new NordanexErrorMessageInterceptor(moshi), context, url), moshi);
        new AuthRepository(prefs, retrofit.create(AuthService.class), retrofit.create(UserService.class), moshi, Schedulers.trampoline())
                .login(email, password).blockingGet();
        new BootstrapPreferences(DataModule.provideSharedPreferences(context)).updateWasOnboardingShown();
    }
}
