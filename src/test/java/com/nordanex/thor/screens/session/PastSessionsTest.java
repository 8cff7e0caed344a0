/*
 * Drives the past-sessions screen as a signed-in user. It opens the list, taps its only row, and
 * reads the total cost, discount and energy from the details controller. It then taps the invoice
 * button and uses Robolectric's DownloadManager shadow to check that one download request was
 * queued for that session's invoice document. Last, it taps the dispute button and expects the
 * add-ticket form.
 */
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


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PastSessionsTest {

    @Test
    public void aPastSessionShowsItsCostAndCanBeDisputedAndItsInvoiceDownloaded() throws Exception {
        // The seed's session of anna: 12.5 kWh, 4.50 less a 1.00 coupon, invoice 77.
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPastSessions();
        AppFixture.waitFor(() -> {
            RecyclerView list = a.findViewById(R.id.recycler_view);
            // The wait requires exactly one row with its location view present, so the click below
            // lands on the single session row after that row is bound.
            return list != null && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_location_name) != null;
        });
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PastSessionDetailsController
                && ((TextView) a.findViewById(R.id.tv_total_cost)).getText().length() > 0);
        PastSessionDetailsController details = (PastSessionDetailsController) AppFixture.top(a);
        // The expected strings come from the view model's own price formatter, so the currency
        // format is not hard-coded here; 4.5 and 1.0 are the seeded total and coupon.
        assertEquals(details.viewModel.price(4.5, "EUR"), details.totalCostText.getText().toString());
        assertEquals(details.viewModel.price(1.0, "EUR"), ((TextView) details.ltvDiscount.findViewById(R.id.tv_value)).getText().toString());
        // Energy is awaited on its own and matched by prefix, so any unit after 12.5 does not
        // break the check.
        AppFixture.waitFor(() -> ((TextView) details.ltvEnergyCharged.findViewById(R.id.tv_value)).getText().toString().startsWith("12.5"));

        details.invoiceBtn.performClick();
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // Counting requests shows that one click queues exactly one download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://localhost:8443/api/invoices/77/document",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // The buttons' clicks are debounced until the main looper runs again.
        AppFixture.waitFor(() -> true);
        details.disputeBtn.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AddTicketController);
    }
}
