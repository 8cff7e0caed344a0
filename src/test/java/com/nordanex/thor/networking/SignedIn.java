package com.nordanex.thor.networking;

import com.nordanex.thor.database.prefs.BootstrapPreferences;

import org.robolectric.RuntimeEnvironment;

/**
 * Signs a user in against the server base_uri names, as the app stores it, before the app starts;
 * the tips are marked as seen.
 */
public final class SignedIn {

    public static void as(String email, String password) throws Exception {
        new AppSession(email, password);
        new BootstrapPreferences(DataModule.provideSharedPreferences(RuntimeEnvironment.getApplication())).updateWasOnboardingShown();
    }
}
