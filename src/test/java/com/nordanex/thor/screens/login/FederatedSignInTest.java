/*
 * Drives the login screen's sign-in paths end to end through AppFixture: the Facebook and Google
 * buttons, the JWT login and the custom SSO button. Each test first records the controller on top,
 * opens login with a PopNavigationResolver, acts, and then waits until that same controller is on
 * top again. That return is how the test judges success. openLogin waits until the Google button
 * is visible, not just until the controller exists, so clicks happen only once the screen is
 * showing its providers.
 */
package com.nordanex.thor.screens.login;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.Browser;
import com.nordanex.thor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FederatedSignInTest {

    @Test
    public void facebookAndGoogleSignInTheLinkedAccount() throws Exception {
        MainActivity a = AppFixture.start();
        Controller under = AppFixture.top(a);
        LoginController login = openLogin(a);
        // The key is set before the click, so the flow the button starts finds it already in
        // place. The Google case below keeps the same order.
        LoginManager.signedInToken = "kc-2";
        login.facebookButton.performClick();
        // Comparing identity with the earlier controller means login was popped and nothing else
        // took its place.
        AppFixture.waitFor(() -> AppFixture.top(a) == under);

        // Login is opened afresh because the Facebook sign-in closed the first one.
        login = openLogin(a);
        GoogleSignIn.signedInIdToken = "kc-2";
        login.googleButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) == under);
    }

    @Test
    public void theJwtLoginSignsInWithThePassword() throws Exception {
        MainActivity a = AppFixture.start();
        Controller under = AppFixture.top(a);
        // The JWT entry has its own navigator call, so the test waits on the controller type alone
        // rather than on openLogin's Google-button check.
        a.screenNavigator.goToJwtLogin(new PopNavigationResolver());
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(a);
        login.emailText.setText("anna@example.com");
        login.passwordText.setText("anna-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) == under);
    }

    @Test
    public void theCustomSsoSignsInTheAccountTheIssuerSendsBack() throws Exception {
        // Browser.install runs before the activity starts.
        Browser.install();
        MainActivity a = AppFixture.start();
        Controller under = AppFixture.top(a);
        openLogin(a).customFederationButton.performClick();
        // Waits until the SSO button has started an activity for result, and only then hands the
        // key to Browser.signIn.
        AppFixture.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Browser.signIn(a, "kc-2");
        AppFixture.waitFor(() -> AppFixture.top(a) == under);
    }

    private static LoginController openLogin(MainActivity a) throws Exception {
        a.screenNavigator.goToLogin(new PopNavigationResolver());
        // Both conditions are needed, because the controller can be on top before its Google
        // button turns visible.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController
                && ((LoginController) AppFixture.top(a)).googleButton.getVisibility() == View.VISIBLE);
        return (LoginController) AppFixture.top(a);
    }
}
