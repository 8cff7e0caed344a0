/*
 * Covers the login screen's data binding and its password sign-in. The first test checks that the
 * view's binding holds the controller's view model. It also checks that the button, password hint
 * and no-account message get text. The second test records the activity's popups, fails once with
 * a wrong password, and then signs in with the right one. It expects exactly one error popup and a
 * return to the controller that was on top before login.
 */
package com.nordanex.thor.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.databinding.ScreenLoginBinding;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void theScreenIsBoundToItsViewModelAndShowsItsTranslatedTexts() throws Exception {
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToLogin(new PopNavigationResolver());
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(a);
        // getBinding reads the binding already attached to the view, so this is the one the
        // controller created.
        ScreenLoginBinding binding = DataBindingUtil.getBinding(login.getView());
        assertEquals(login.viewModel, binding.getViewmodel());
        // The texts are the server's translations, or their keys where it has none.
        AppFixture.waitFor(() -> login.loginButton.length() > 0 && login.passwordTil.getHint() != null && binding.noAccountMessge.length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndTheRightOneReachesTheResolversDestination() throws Exception {
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        // Subscribing before login opens catches every popup, so the list's size can be checked at
        // the end.
        a.activityViewModel.popups().subscribe(popups::add);
        Controller under = AppFixture.top(a);
        a.screenNavigator.goToLogin(new PopNavigationResolver());
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(a);

        login.emailText.setText("anna@example.com");
        login.passwordText.setText("wrong");
        login.loginButton.performClick();
        // Waits for a popup rather than a screen change, because a failed login stays on login.
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(PopupType.ERROR, popups.get(0).getPopupType());
        assertEquals("The e-mail or password is wrong", popups.get(0).getTextString());
        // Only the password field changes for the retry; the email text stays as set above.
        assertTrue(AppFixture.top(a) instanceof LoginController);

        login.passwordText.setText("anna-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) == under);
        // A size of one shows that the successful sign-in added no popup of its own.
        assertEquals(1, popups.size());
    }
}
