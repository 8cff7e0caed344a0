package com.nordanex.thor.screens.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PastSessionsTest {

    @Test
    public void aPastSessionShowsItsCostAndCanBeDisputedAndItsInvoiceDownloaded() throws Exception {
        AppFixture.server().owned("anna@example.com", "sessions").add(Map.ofEntries(Map.entry("Id", 501L),
                Map.entry("Number", 7L), Map.entry("Year", 2025L), Map.entry("ConnectedFrom", "2025-03-01T10:00:00Z"),
                Map.entry("ConnectedTo", "2025-03-01T11:00:00Z"), Map.entry("ChargingFrom", "2025-03-01T10:00:00Z"),
                Map.entry("ChargingTo", "2025-03-01T11:00:00Z"), Map.entry("ActiveEnergyConsumption", 12.5),
                Map.entry("Location", Map.of("Id", 1L, "FriendlyName", "Harbour", "Address", Map.of("Simplified", "Pier 1"))),
                Map.entry("ChargingType", Map.of("Id", 1L, "Title", "AC")), Map.entry("CurrencyCode", "EUR"),
                Map.entry("UsedCoupon", true), Map.entry("TotalCosts", 4.5), Map.entry("TotalCostTax", 0.9),
                Map.entry("TotalCostWithoutTax", 3.6), Map.entry("TotalCouponDiscount", 1.0),
                Map.entry("Coupon", Map.of("Id", 3L, "Title", "Spring", "Description", "One off")),
                Map.entry("Invoice", Map.of("Id", 77L, "OceanUpload", false, "AccountingSystemUploaded", false, "Disputed", false))));
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPastSessions();
        AppFixture.waitFor(() -> {
            RecyclerView list = a.findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_location_name) != null;
        });
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PastSessionDetailsController
                && ((TextView) a.findViewById(R.id.tv_total_cost)).getText().length() > 0);
        PastSessionDetailsController details = (PastSessionDetailsController) AppFixture.top(a);
        assertEquals(details.viewModel.price(4.5, "EUR"), details.totalCostText.getText().toString());
        assertEquals(details.viewModel.price(1.0, "EUR"), ((TextView) details.ltvDiscount.findViewById(R.id.tv_value)).getText().toString());

        details.invoiceBtn.performClick();
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://localhost:8443/api/invoices/77/document",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // The buttons' clicks are debounced until the main looper runs again.
        AppFixture.waitFor(() -> true);
        details.disputeBtn.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AddTicketController);
    }
}
