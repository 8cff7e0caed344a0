package com.nordanex.thor.screens.password_reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(PopupType.ERROR, popups.get(0).getPopupType());

        reset.emailText.setText("anna@example.com");
        reset.sendEmailButton.performClick();
        AppFixture.waitFor(() -> popups.size() == 2);
        assertEquals(PopupType.SUCCESS, popups.get(1).getPopupType());
        assertFalse(AppFixture.top(a) instanceof PasswordResetController);
    }
}
