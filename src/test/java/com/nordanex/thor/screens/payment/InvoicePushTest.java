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
        AppFixture.server().owned("anna@example.com", "sessions").add(Map.ofEntries(Map.entry("Id", 501L),
                Map.entry("Number", 7L), Map.entry("Year", 2025L), Map.entry("ConnectedFrom", "2025-03-01T10:00:00Z"),
                Map.entry("ConnectedTo", "2025-03-01T11:00:00Z"), Map.entry("ChargingFrom", "2025-03-01T10:00:00Z"),
                Map.entry("ChargingTo", "2025-03-01T11:00:00Z"), Map.entry("ActiveEnergyConsumption", 12.5),
                Map.entry("Location", Map.of("Id", 1L, "FriendlyName", "Harbour", "Address", Map.of("Simplified", "Pier 1"))),
                Map.entry("ChargingType", Map.of("Id", 1L, "Title", "AC")), Map.entry("CurrencyCode", "EUR"),
                Map.entry("UsedCoupon", false), Map.entry("TotalCosts", 4.5), Map.entry("TotalCostTax", 0.9),
                Map.entry("TotalCostWithoutTax", 3.6), Map.entry("TotalCouponDiscount", 0.0),
                Map.entry("Invoice", Map.of("Id", 77L, "OceanUpload", false, "AccountingSystemUploaded", false, "Disputed", false))));
        AppFixture.server().owned("anna@example.com", "invoices").add(new HashMap<>(Map.of("InvoiceId", 77L, "Number", 77L, "Year", 2025L,
                "RepaymentEnabled", false, "DownloadAvailable", true, "DisplayNumber", "2025-77", "ChargingSession", Map.of("Id", 501L))));
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        Bundle message = new Bundle();
        message.putString("InvoiceId", "77");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        Notification posted = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, shadowOf(posted.contentIntent).getSavedIntent());
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PastSessionDetailsController
                && ((TextView) a.findViewById(R.id.tv_total_cost)).getText().length() > 0);
        PastSessionDetailsController details = (PastSessionDetailsController) AppFixture.top(a);
        assertEquals(details.viewModel.price(4.5, "EUR"), details.totalCostText.getText().toString());
    }
}
