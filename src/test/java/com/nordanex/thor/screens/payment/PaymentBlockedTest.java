/*
 * Checks the sheet opened by a UserPaymentBlocked push and the Braintree payment it starts for the
 * unpaid invoice. startWithAnUnpaidInvoice puts a single invoice 7 of 12.5 EUR on the server and
 * starts the signed-in app. pushPaymentBlocked delivers the push to MyFirebaseMessagingService and
 * waits until the fragment tagged PaymentBlockedBottomSheet has a view. Pressing the sheet's pay
 * button yields a response carrying an exception, while the sheet stays added. The second test
 * dismisses one sheet and shows a new one, then expects exactly one payment request from one
 * press.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.BraintreePaymentRequest;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentBlockedTest {

    @Test
    public void aPaymentBlockedPushOpensItsSheetWhoseInvoicePaymentTheBillingServiceRefuses() throws Exception {
        MainActivity a = startWithAnUnpaidInvoice();
        Fragment sheet = pushPaymentBlocked(a);
        assertEquals("Payment blocked", ((TextView) sheet.getView().findViewById(R.id.tv_title)).getText().toString());

        sheet.getView().findViewById(R.id.btn_confirm_or_pay).performClick();
        // Polls the response stream's first item until it carries an exception, the sign that
        // billing refused.
        AppFixture.waitFor(() -> a.activityViewModel.braintreePaymentResponse().blockingFirst().getException() != null);
        // The payment amount must equal the invoice's TotalAmountWithTax, 12.5, with zero
        // tolerance.
        assertEquals(12.5, a.activityViewModel.getPaymentState().blockingFirst().getAmount(), 0);
        // The sheet is still attached after the refusal.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void aSheetShownAgainAsksTheBillingServiceOncePerPayment() throws Exception {
        MainActivity a = startWithAnUnpaidInvoice();
        ((DialogFragment) pushPaymentBlocked(a)).dismiss();
        AppFixture.waitFor(() -> sheet(a) == null);
        Fragment sheet = pushPaymentBlocked(a);
        // Subscribed only after the second sheet shows, so requests counts only what this press
        // produces.
        List<BraintreePaymentRequest> requests = new ArrayList<>();
        a.activityViewModel.braintreePaymentRequests().subscribe(requests::add);

        sheet.getView().findViewById(R.id.btn_confirm_or_pay).performClick();
        AppFixture.waitFor(() -> a.activityViewModel.braintreePaymentResponse().blockingFirst().getException() != null);
        // Runs pending main-thread work, so a late duplicate request would be counted before the
        // size check.
        shadowOf(Looper.getMainLooper()).idle();
        // One request for one press, even though the sheet has been shown twice.
        assertEquals(1, requests.size());
    }

    private static MainActivity startWithAnUnpaidInvoice() throws Exception {
        List<Map<String, Object>> invoices = AppFixture.server().owned("anna@example.com", "invoices");
        invoices.clear();
        invoices.add(new HashMap<>(Map.of("InvoiceId", 7L, "Number", 7L, "Year", 2025L, "RepaymentEnabled", true, "DownloadAvailable", true,
                "DisplayNumber", "2025-7", "DisplayStatus", 1L, "TotalAmountWithTax", 12.5, "CurrencyCode", "EUR")));
        SignedIn.as("anna@example.com", "anna-pass");
        return AppFixture.start();
    }

    private static Fragment pushPaymentBlocked(MainActivity a) throws Exception {
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Payment blocked");
        message.putString("gcm.notification.body", "Invoice 2025-7 is unpaid.");
        message.putString("MessageType", "UserPaymentBlocked");
        // InvoiceId travels as the string "7", matching the invoice stored by
        // startWithAnUnpaidInvoice.
        message.putString("InvoiceId", "7");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        AppFixture.waitFor(() -> sheet(a) != null && sheet(a).getView() != null);
        return sheet(a);
    }

    private static Fragment sheet(MainActivity a) {
        // Found by tag, so it returns null once the sheet has been dismissed and removed.
        return a.getSupportFragmentManager().findFragmentByTag("PaymentBlockedBottomSheet");
    }
}
