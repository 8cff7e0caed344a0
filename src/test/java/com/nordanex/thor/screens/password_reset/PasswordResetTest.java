/*
 * Tests password reset from the e-mail form through to signing in with the new password. The first
 * test sends an unknown address and then a known one, expecting an error popup, then a success
 * popup with the reset screen closed. The second sends a reset for the user with id 4 and reads
 * that user's ResetCode by reflection from the fixture server's private users map. It opens the
 * reset deeplink with that code, sets a new password on the change screen, and signs in with it.
 * Its finally block writes the old password back into the same map so later tests can still use
 * it.
 */
package com.nordanex.thor.screens.password_reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nordanex.thor.R;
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
public class PasswordResetTest {

    @Test
    public void anUnknownEmailFailsAndAKnownOneGetsTheResetMail() throws Exception {
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        a.screenNavigator.goToPasswordReset();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PasswordResetController);
        PasswordResetController reset = (PasswordResetController) AppFixture.top(a);

        reset.emailText.setText("nobody@example.com");
        reset.sendEmailButton.performClick();
        // The first popup is awaited before the second send, so the two results are told apart by
        // their place in the list.
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(PopupType.ERROR, popups.get(0).getPopupType());

        reset.emailText.setText("anna@example.com");
        reset.sendEmailButton.performClick();
        // A size of two means the known address added exactly one more popup.
        AppFixture.waitFor(() -> popups.size() == 2);
        assertEquals(PopupType.SUCCESS, popups.get(1).getPopupType());
        assertFalse(AppFixture.top(a) instanceof PasswordResetController);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMailedLinksCodeSetsTheNewPasswordWhichThenSignsIn() throws Exception {
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPasswordReset();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PasswordResetController);
        ((PasswordResetController) AppFixture.top(a)).emailText.setText("carla@example.com");
        ((PasswordResetController) AppFixture.top(a)).sendEmailButton.performClick();
        // users is a private field of the server object, so it is made accessible before it is
        // read.
        java.lang.reflect.Field users = AppFixture.server().getClass().getDeclaredField("users");
        users.setAccessible(true);
        // get returns the stored inner map itself. So a ResetCode the server writes is visible
        // here, and the put in finally changes the server's record.
        java.util.Map<String, Object> carla = ((java.util.Map<Long, java.util.Map<String, Object>>) users.get(AppFixture.server())).get(4L);
        // The code appears only after the send has been handled, so it is polled for.
        AppFixture.waitFor(() -> carla.get("ResetCode") != null);
        try {
            // The deeplink path puts the address after forgottenPassword and the code after
            // resetCode.
            a.deeplinkHandler.onDeeplinkReceived(android.net.Uri.parse("https://localhost:8443/#/forgottenPassword/carla@example.com/resetCode/" + carla.get("ResetCode") + "/x"));
            AppFixture.waitFor(() -> AppFixture.top(a) instanceof com.nordanex.thor.screens.password_change.PasswordChangeController);
            ((android.widget.TextView) a.findViewById(R.id.et_password)).setText("carla-new");
            ((android.widget.TextView) a.findViewById(R.id.et_password_confirm)).setText("carla-new");
            // The password fields and confirm button are reached through the activity, since the
            // change controller is not kept in a variable.
            a.findViewById(R.id.btn_confirm).performClick();
            // After the success message the app opens login.
            AppFixture.waitFor(() -> AppFixture.top(a) instanceof com.nordanex.thor.screens.login.LoginController);
            com.nordanex.thor.screens.login.LoginController login = (com.nordanex.thor.screens.login.LoginController) AppFixture.top(a);
            login.emailText.setText("carla@example.com");
            login.passwordText.setText("carla-new");
            login.loginButton.performClick();
            // Leaving login shows the new password was accepted.
            AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof com.nordanex.thor.screens.login.LoginController));
        } finally {
            // Restores the seeded password whatever the outcome, because the change stays in the
            // server's map.
            carla.put("Password", "carla-pass");
        }
    }
}
