/*
 * Checks that tapping a push naming an invoice opens the details of that invoice's session. The
 * test adds invoice 77, linked to session 501, to the user's invoices on the fixture server and
 * signs in. It delivers a message with InvoiceId 77 to MyFirebaseMessagingService, takes the first
 * posted notification, and replays its content intent into the activity as a new intent. It then
 * waits for PastSessionDetailsController to show a total and compares it with the view model's own
 * formatting of 4.5 EUR.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoicePushTest {

    @Test
    public void aTappedPushWithAnInvoiceOpensTheSessionTheInvoiceIsFor() throws Exception {
        // Session 501 is the seed's.
        AppFixture.server().owned("anna@example.com", "invoices").add(new HashMap<>(Map.of("InvoiceId", 77L, "Number", 77L, "Year", 2025L,
                "RepaymentEnabled", false, "DownloadAvailable", true, "DisplayNumber", "2025-77", "ChargingSession", Map.of("Id", 501L))));
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        Bundle message = new Bundle();
        message.putString("InvoiceId", "77");
        // The service is built and created through Robolectric, and onMessageReceived is called on
        // it directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        // Index 0 takes the first notification posted in this run, which this message produced.
        Notification posted = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The PendingIntent's saved intent goes to onNewIntent, as a tap would deliver it to a
        // running activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, shadowOf(posted.contentIntent).getSavedIntent());
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PastSessionDetailsController
                && ((TextView) a.findViewById(R.id.tv_total_cost)).getText().length() > 0);
        PastSessionDetailsController details = (PastSessionDetailsController) AppFixture.top(a);
        // The expected text comes from viewModel.price, so it follows the same currency formatting
        // as the screen.
        assertEquals(details.viewModel.price(4.5, "EUR"), details.totalCostText.getText().toString());
    }
}
