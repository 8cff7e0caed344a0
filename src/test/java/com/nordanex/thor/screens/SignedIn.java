/*
 * Marks the tips as shown, starts MainActivity, then signs the seeded user in with the app's own
 * AuthRepository, taken by reflection from the activity's screen navigator, and blocks until login
 * completes. Because login runs only after start, the activity itself begins signed out.
 */
package com.nordanex.thor.screens;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.ui.DefaultScreenNavigator;

import java.lang.reflect.Field;

/** Starts the app past the tips and signs the seed's first user in through the app's AuthRepository. */
public final class SignedIn {
    public static final String EMAIL = "anna@example.com";

    public static MainActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new BootstrapPreferences(context.getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity activity = AppFixture.start();
        // The reflection needs screenNavigator to be a DefaultScreenNavigator at run time;
        // otherwise field.get throws.
        Field field = DefaultScreenNavigator.class.getDeclaredField("authRepository");
        field.setAccessible(true);
        ((AuthRepository) field.get(activity.screenNavigator)).login(EMAIL, "anna-pass").blockingGet();
        return activity;
    }
}
