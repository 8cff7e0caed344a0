/*
 * Drives the payment-card screens of a started MainActivity against the test server and checks
 * both the rows on screen and the server's own card list. The helper chain seeds two cards into
 * the server list, signs in, opens the card list and waits for exactly two rows. Tests then click
 * rows, buttons and dialogs and wait on both the UI and the shared list. The `cards` field is the
 * same list the server holds, so server-side writes show up in it and assertions read them
 * directly. Two tests instead check the error popup, one after the add button and one after a push
 * message for another user.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentCardsTest {
    /**
     * Same list object the server holds for the first user, filled by signedInWithCards; tests
     * read server changes through it.
     */
    private List<Map<String, Object>> cards;

    private MainActivity startWithCards() throws Exception {
        MainActivity a = signedInWithCards();
        a.screenNavigator.goToPaymentCards();
        // Two rows means both seeded cards are bound; tests index rows 0 and 1 on the strength of
        // that count.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CardsListController && list(a).getChildCount() == 2);
        return a;
    }

    private MainActivity signedInWithCards() throws Exception {
        // Cleared before seeding so the list holds exactly the two cards added below.
        cards = AppFixture.server().owned("anna@example.com", "paymentCards");
        cards.clear();
        // Card 11 is seeded as the default (IsDefault is id == 11) and card 12 is not; both can be
        // deleted. Each entry is copied into a HashMap because Map.ofEntries is immutable, and the
        // server side changes fields such as IsDefault.
        for (long id : new long[] {11, 12}) {
            cards.add(new HashMap<>(Map.ofEntries(Map.entry("PayInMethodId", id), Map.entry("Alias", "**** " + id),
                    Map.entry("InsertedTime", "2025-01-01T00:00:00Z"), Map.entry("PayInMethodType", 1L),
                    Map.entry("PayInMethodTypeTitle", "Visa"), Map.entry("PayInMethodValidity", 1L),
                    Map.entry("PaymentProviderCode", "ESERVICE"), Map.entry("PaymentProviderType", 2L),
                    Map.entry("UserPayerId", 1L), Map.entry("IsDefault", id == 11), Map.entry("CanBeDeleted", true),
                    Map.entry("ValidThru", "12/30"))));
        }
        // Seeding happens before the activity starts, so the first card fetch already sees both
        // cards.
        SignedIn.as("anna@example.com", "anna-pass");
        return AppFixture.start();
    }

    private static RecyclerView list(MainActivity a) {
        return a.findViewById(R.id.cards_list);
    }

    /**
     * Clicks the positive button of the newest AlertDialog; callers first wait for a non-null
     * dialog, since a null one would fail here.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aCardIsMadeDefaultAndAnotherRemovedAfterTheUndoWindow() throws Exception {
        MainActivity a = startWithCards();
        // Row 1 shows card 12; its action button makes it the default, and the wait checks that
        // the flag moved on the server from card 11 to card 12.
        list(a).getChildAt(1).findViewById(R.id.btn_action).performClick();
        AppFixture.waitFor(() -> Boolean.TRUE.equals(cards.get(1).get("IsDefault")) && Boolean.FALSE.equals(cards.get(0).get("IsDefault")));
        // Removing row 0 and confirming takes the row off the screen; the server list is awaited
        // separately until it holds only card 12, which shows row 0 still showed card 11 after the
        // default change.
        list(a).getChildAt(0).findViewById(R.id.btn_remove).performClick();
        AppFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        AppFixture.waitFor(() -> list(a).getChildCount() == 1);
        AppFixture.waitFor(() -> cards.size() == 1 && cards.get(0).get("PayInMethodId").equals(12L));
    }

    @Test
    public void aCardIsRemovedFromItsDetails() throws Exception {
        MainActivity a = startWithCards();
        // Tapping the row itself, not one of its buttons, opens the card details screen.
        list(a).getChildAt(1).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PaymentCardDetailsController);
        a.findViewById(R.id.btn_remove).performClick();
        AppFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        // After confirming, the details screen must be gone and the list back on top with one row
        // and one server card.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CardsListController && cards.size() == 1 && list(a).getChildCount() == 1);
    }

    @Test
    public void aRemovedCardComesBackOnUndo() throws Exception {
        MainActivity a = startWithCards();
        list(a).getChildAt(0).findViewById(R.id.btn_remove).performClick();
        AppFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        // The snackbar's action view only exists while the undo snackbar is shown, so the wait
        // needs both the shorter list and that view.
        AppFixture.waitFor(() -> list(a).getChildCount() == 1 && a.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        AppFixture.waitFor(() -> list(a).getChildCount() == 2);
        // Both cards are still in the server list once the row returns.
        assertEquals(2, cards.size());
    }

    @Test
    public void aCardTheBillingServiceRefusesToAddShowsTheFailure() throws Exception {
        MainActivity a = startWithCards();
        List<Popup> popups = new ArrayList<>();
        // Subscribed before the click so popups emitted by it are collected.
        a.activityViewModel.popups().subscribe(popups::add);
        a.findViewById(R.id.fab_add_card).performClick();
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(new Popup(PopupType.ERROR, null, R.string.payment_failed), popups.get(0));
        // A failed add leaves the two seeded rows as they were.
        assertEquals(2, list(a).getChildCount());
    }

    @Test
    public void aBlockedAccountsInvoiceIsPaidWithTheChosenCardWhichTheBillingServiceRefuses() throws Exception {
        // This user's cards are not seeded here; the single row awaited below comes from the
        // server's own data for this user.
        SignedIn.as("freya@example.com", "freya-pass");
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        // Fields of a push message: a title under the Firebase notification key, and data keys
        // naming the message type and the invoice.
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Payment blocked");
        message.putString("MessageType", "UserPaymentBlocked");
        message.putString("InvoiceId", "801");
        // The message is handed straight to the service's onMessageReceived instead of arriving
        // over the network.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        AppFixture.waitFor(() -> sheet(a) != null && sheet(a).getView() != null);
        sheet(a).getView().findViewById(R.id.btn_confirm_or_pay).performClick();
        // Paying from the sheet leads to the card list with one row and the sheet dismissed.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CardsListController && list(a).getChildCount() == 1 && sheet(a) == null);
        // The invoice id sent as the string "801" in the message reaches the list controller as
        // the integer 801.
        assertEquals(Integer.valueOf(801), ((CardsListController) AppFixture.top(a)).getInvoiceId());
        // Choosing the card starts the payment, which the server refuses with the payment_failed
        // error popup.
        list(a).getChildAt(0).performClick();
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(new Popup(PopupType.ERROR, null, R.string.payment_failed), popups.get(0));
    }

    /**
     * Null when no fragment with that tag is in the activity's manager, which is the case before
     * the sheet shows and after it is dismissed.
     */
    private static Fragment sheet(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("PaymentBlockedBottomSheet");
    }
}
