/*
 * Covers the wallet from two entry points. Signed out, the drawer's payment item must pass through
 * login and then land on the wallet. Signed in, the dashboard's balance, labels and menu must
 * match the server and the view model. The second test also adds a negative amount and checks the
 * recomputed balance.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.wallet.WalletController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void signedOutTheDrawersWalletAsksForLoginAndOpensAfterIt() throws Exception {
        // Only the onboarding flag is set and no user is signed in, so the drawer item has to ask
        // for login first.
        new com.nordanex.thor.database.prefs.BootstrapPreferences(org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", android.content.Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        ((com.google.android.material.navigation.NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_payment, 0);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof com.nordanex.thor.screens.login.LoginController);
        com.nordanex.thor.screens.login.LoginController login = (com.nordanex.thor.screens.login.LoginController) AppFixture.top(a);
        login.emailText.setText("anna@example.com");
        login.passwordText.setText("anna-pass");
        login.loginButton.performClick();
        // Reaching the wallet after login shows the drawer's target survived the login screen.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WalletController);
    }

    @Test
    public void walletShowsTheBalanceFromTheServer() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPaymentDashboard();
        WalletController wallet = (WalletController) AppFixture.top(a);
        RecyclerView menu = wallet.getView().findViewById(R.id.recycler_view);
        TextView balance = wallet.getView().findViewById(R.id.tv_wallet_info);
        // The expected text comes from the view model's own formatter, so the test matches
        // whatever text it produces for 42.5 EUR with two decimals; the menu must also hold five
        // items.
        AppFixture.waitFor(() -> wallet.viewModel.getPriceFormatter().format(42.5, 2, "EUR", true)
                .equals(balance.getText().toString()) && menu.getAdapter().getItemCount() == 5);
        // The label and bottom text views show exactly the view model's values.
        assertEquals(wallet.viewModel.getWalletInfoLabel().get(), ((TextView) wallet.getView().findViewById(R.id.tv_wallet_info_label)).getText().toString());
        assertEquals(wallet.viewModel.getWalletInfoAdditional().get(), ((TextView) wallet.getView().findViewById(R.id.tv_wallet_info_bottom)).getText().toString());
        // The deposit screen reports an amount; the sum is kept apart from its formatted text.
        wallet.viewModel.addValueToWallet(-50.0);
        // Adding -50.0 to the 42.5 balance gives 42.5 - 50 = -7.5; the wait compares the view
        // model's wallet info, not the TextView.
        AppFixture.waitFor(() -> wallet.viewModel.getPriceFormatter().format(-7.5, 2, "EUR", true)
                .equals(wallet.viewModel.getWalletInfo().get()));
    }
}
