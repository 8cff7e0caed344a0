/*
 * Checks that adding a card and topping up the wallet each pass through a hosted payment page and
 * end in the payment-failed error. Before acting, recordPages adds a listener to the activity's
 * router. The listener keeps the web view of every WebViewController or PayuRussiaController
 * pushed onto it, so the loaded address can still be read afterwards. Each test signs in as its
 * own user, listens to popups, walks to the payment action and waits for the first popup. It then
 * checks the page address, the popup, and the exact controller class left on top.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;
import com.nordanex.thor.screens.web.WebViewController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostedPaymentPagesTest {
    /**
     * Compared by equals, so only a popup with the same type, null second argument and string
     * resource matches.
     */
    private static final Popup FAILED = new Popup(PopupType.ERROR, null, R.string.payment_failed);

    @Test
    public void aCardcomCardIsAddedOnItsProvidersPageWhichDeclines() throws Exception {
        SignedIn.as("dora@example.com", "dora-pass");
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        List<WebView> pages = new ArrayList<>();
        // Registered before navigating, so the listener is already attached when the pay screen is
        // pushed.
        recordPages(a, pages);
        a.screenNavigator.goToPaymentCards();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CardsListController);
        a.findViewById(R.id.fab_add_card).performClick();
        AppFixture.waitFor(() -> !popups.isEmpty());
        // pages.get(0) is the first pay screen pushed; its last loaded address must be the cardcom
        // page.
        assertEquals("https://localhost:8443/api/payment/pages/cardcom", shadowOf(pages.get(0)).getLastLoadedUrl());
        assertEquals(FAILED, popups.get(0));
        // The exact class is compared, not instanceof, so the card list itself must be back on top
        // after the decline.
        assertEquals(CardsListController.class, AppFixture.top(a).getClass());
    }

    @Test
    public void aPayuTopUpGoesThroughItsPaymentScreenWhichDeclines() throws Exception {
        SignedIn.as("helga@example.com", "helga-pass");
        MainActivity b = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        b.activityViewModel.popups().subscribe(popups::add);
        List<WebView> pages = new ArrayList<>();
        recordPages(b, pages);
        b.screenNavigator.goToPaymentDashboard();
        RecyclerView menu = AppFixture.top(b).getView().findViewById(R.id.recycler_view);
        // Waits for all five menu rows; row 0 is the entry that leads to WalletDepositController.
        AppFixture.waitFor(() -> menu.getChildCount() == 5);
        menu.getChildAt(0).performClick();
        // Also waits for the deposit button to be enabled, so the click below lands on a live
        // button.
        AppFixture.waitFor(() -> AppFixture.top(b) instanceof WalletDepositController && b.findViewById(R.id.btn_deposit).isEnabled());
        ((EditText) b.findViewById(R.id.et_amount)).setText("20");
        b.findViewById(R.id.btn_deposit).performClick();
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals("https://localhost:8443/api/payment/pages/payu", shadowOf(pages.get(0)).getLastLoadedUrl());
        assertEquals(FAILED, popups.get(0));
        assertEquals(WalletDepositController.class, AppFixture.top(b).getClass());
    }

    /** The web view of each pay screen that comes in (its return page closes it at once). */
    private static void recordPages(MainActivity a, List<WebView> pages) {
        // The web views stay in the caller's list after their screens leave the backstack, so
        // tests can read them once the flow has ended.
        a.router.addChangeListener(new ControllerChangeHandler.ControllerChangeListener() {
            @Override
            public void onChangeStarted(Controller to, Controller from, boolean isPush, ViewGroup container, ControllerChangeHandler handler) {
            }

            @Override
            public void onChangeCompleted(Controller to, Controller from, boolean isPush, ViewGroup container, ControllerChangeHandler handler) {
                // Only pushes are recorded, and the view is read after the change has completed,
                // when web_view is in place.
                if (isPush && (to instanceof WebViewController || to instanceof PayuRussiaController)) {
                    pages.add(to.getView().findViewById(R.id.web_view));
                }
            }
        });
    }
}
