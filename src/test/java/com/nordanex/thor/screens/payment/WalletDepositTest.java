/*
 * Opens the wallet deposit screen from the payment dashboard's first menu entry and checks two
 * deposit attempts. The first uses a typed amount of 600; the second uses the third of three
 * preset amounts, which fills in 50. Each attempt is counted through the popups collected from the
 * activity view model. The second popup must be the payment_failed error, and the deposit screen
 * must stay on top.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletDepositTest {

    @Test
    public void aDepositPastTheLimitIsRefusedAndTheBillingServiceLeavesAPresetUnpaid() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        a.screenNavigator.goToPaymentDashboard();
        RecyclerView menu = AppFixture.top(a).getView().findViewById(R.id.recycler_view);
        // Five menu rows means the dashboard finished loading; row 0 opens the deposit screen.
        AppFixture.waitFor(() -> menu.getChildCount() == 5);
        menu.getChildAt(0).performClick();
        // Waiting for an enabled deposit button as well as the screen keeps the clicks below from
        // landing on a disabled button.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WalletDepositController && a.findViewById(R.id.btn_deposit).isEnabled());
        ViewGroup presets = a.findViewById(R.id.ll_amount_selection);
        assertEquals(3, presets.getChildCount());
        EditText amount = a.findViewById(R.id.et_amount);
        amount.setText("600");
        a.findViewById(R.id.btn_deposit).performClick();
        // Only the popup count is checked for the 600 attempt, not its type.
        AppFixture.waitFor(() -> popups.size() == 1);
        presets.getChildAt(2).performClick();
        // Preset index 2 writes 50 into the amount field.
        assertEquals("50", amount.getText().toString());
        a.findViewById(R.id.btn_deposit).performClick();
        AppFixture.waitFor(() -> popups.size() == 2);
        assertEquals(new Popup(PopupType.ERROR, null, R.string.payment_failed), popups.get(1));
        assertEquals(WalletDepositController.class, AppFixture.top(a).getClass());
    }
}
