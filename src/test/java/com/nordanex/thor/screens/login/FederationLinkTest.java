/*
 * Checks that a federation key with no linked account is linked to whichever user signs in after
 * the link prompt. promptShown marks onboarding as shown, starts the app, and opens login with a
 * query whose code is the key. It then waits for the AccountLinkBottomSheetDialog fragment to have
 * a view. link presses the sheet's link button, signs in on the login screen left on top, and
 * polls the server as that user until the key is among the active federation systems. The rotation
 * test recreates the activity between these two steps.
 */
package com.nordanex.thor.screens.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FederationLinkTest {

    @Test
    public void anUnlinkedFederationAccountIsLinkedToTheUserWhoSignsInAfterThePrompt() throws Exception {
        link(promptShown("kc-9"), "carla", "kc-9");
    }

    @Test
    public void afterARotationThePromptShowsOnceAndStillLinks() throws Exception {
        promptShown("kc-5");
        MainActivity a = AppFixture.recreate();
        // After recreate the dialog must be showing again, not just the fragment and its view
        // existing.
        AppFixture.waitFor(() -> prompt(a) != null && prompt(a).getView() != null && prompt(a).getDialog().isShowing());
        // Exactly one prompt fragment must be attached; a count of two would mean the sheet came
        // back twice.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountLinkBottomSheetDialog).count());
        link(a, "dora", "kc-5");
    }

    private static MainActivity promptShown(String key) throws Exception {
        // Onboarding is marked shown first, so start-up does not put the tips screen on top
        // instead of login.
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        // The query has the shape code=<key>&state=s; for key kc-9 it is code=kc-9&state=s.
        a.screenNavigator.goToLogin(new PopNavigationResolver(), "code=" + key + "&state=s", null, null);
        AppFixture.waitFor(() -> prompt(a) != null && prompt(a).getView() != null);
        return a;
    }

    private static void link(MainActivity a, String name, String key) throws Exception {
        prompt(a).getView().findViewById(R.id.btn_link_account).performClick();

        LoginController login = (LoginController) AppFixture.top(a);
        login.emailText.setText(name + "@example.com");
        login.passwordText.setText(name + "-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof LoginController));
        // A separate session with the same credentials asks the server directly, so the check does
        // not rely on the app's own state.
        AuthService server = new AppSession(name + "@example.com", name + "-pass").retrofit.create(AuthService.class);
        // Polled because the link may be stored after the login screen has already closed.
        AppFixture.waitFor(() -> server.getActiveFederationSystems().blockingGet().stream().anyMatch(s -> key.equals(s.getKey())));
    }

    /**
     * Returns null while no sheet fragment is attached, and the waits above rely on that.
     */
    private static AccountLinkBottomSheetDialog prompt(MainActivity a) {
        return (AccountLinkBottomSheetDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountLinkBottomSheetDialog).findFirst().orElse(null);
    }
}
