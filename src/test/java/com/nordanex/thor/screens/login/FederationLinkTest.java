package com.nordanex.thor.screens.login;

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
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToLogin(new PopNavigationResolver(), "code=kc-9&state=s", null, null);
        AppFixture.waitFor(() -> prompt(a) != null && prompt(a).getView() != null);
        prompt(a).getView().findViewById(R.id.btn_link_account).performClick();

        LoginController login = (LoginController) AppFixture.top(a);
        login.emailText.setText("carla@example.com");
        login.passwordText.setText("carla-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof LoginController));
        AuthService server = new AppSession("carla@example.com", "carla-pass").retrofit.create(AuthService.class);
        AppFixture.waitFor(() -> server.getActiveFederationSystems().blockingGet().stream().anyMatch(s -> "kc-9".equals(s.getKey())));
    }

    private static AccountLinkBottomSheetDialog prompt(MainActivity a) {
        return (AccountLinkBottomSheetDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountLinkBottomSheetDialog).findFirst().orElse(null);
    }
}
