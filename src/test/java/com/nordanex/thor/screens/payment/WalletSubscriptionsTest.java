/*
 * Opens the wallet subscriptions screen from the fourth entry of the payment dashboard menu and
 * checks the package title and a filled activation date.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletSubscriptionsTest {

    @Test
    public void theWalletsPackageOpensWithItsTitleAndActivationDate() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPaymentDashboard();
        RecyclerView menu = AppFixture.top(a).getView().findViewById(R.id.recycler_view);
        // Five rows means the menu is loaded; index 3 is the subscriptions entry.
        AppFixture.waitFor(() -> menu.getChildCount() == 5);
        menu.getChildAt(3).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WalletSubscriptionsController);
        // The title is read right away, while the activation date is awaited below because it can
        // be filled in after the screen shows.
        assertEquals("Standard", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        AppFixture.waitFor(() -> ((TextView) a.findViewById(R.id.tv_activation_date)).getText().length() > 0);
        assertFalse(((TextView) a.findViewById(R.id.tv_activation_date)).getText().toString().isEmpty());
    }
}
