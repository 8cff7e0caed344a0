/*
 * Checks the actions on an invoice row. Paying fails with the payment-failed error, downloading
 * queues a request for the invoice document, and the helpdesk icon opens a new support ticket. The
 * test replaces the user's server invoices with a single unpaid invoice 7, signs in, and opens the
 * third dashboard row. That row shows the invoices inside a child router of the top controller.
 * invoices scans those child routers for one whose root is an InvoicesController and returns null
 * until it exists; the waits rely on that null.
 */
package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {

    @Test
    public void anInvoiceStaysUnpaidIsDownloadedAndGoesToTheHelpdesk() throws Exception {
        List<Map<String, Object>> invoices = AppFixture.server().owned("anna@example.com", "invoices");
        // Clearing first leaves exactly one invoice, so the list below must have exactly one row.
        invoices.clear();
        invoices.add(new HashMap<>(Map.of("InvoiceId", 7L, "Number", 7L, "Year", 2025L, "RepaymentEnabled", true, "DownloadAvailable", true,
                "DisplayNumber", "2025-7", "DisplayStatus", 1L, "ExternalId", "INV-7", "TotalAmountWithTax", 12.5, "CurrencyCode", "EUR")));
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        a.screenNavigator.goToPaymentDashboard();
        RecyclerView menu = AppFixture.top(a).getView().findViewById(R.id.recycler_view);
        AppFixture.waitFor(() -> menu.getChildCount() == 5);
        // Index 2 is the third of the five menu rows.
        menu.getChildAt(2).performClick();
        // The wallet opens the past sessions' screen at its invoices tab.
        AppFixture.waitFor(() -> invoices(a) != null && invoices(a).getView() != null);
        RecyclerView list = invoices(a).getView().findViewById(R.id.recycler_view);
        // One row for the single invoice added above.
        AppFixture.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The shown number is the ExternalId, INV-7, not the DisplayNumber.
        assertEquals("INV-7", ((TextView) row.findViewById(R.id.tv_invoice_number)).getText().toString());
        row.findViewById(R.id.btn_pay).performClick();
        AppFixture.waitFor(() -> popups.size() == 1);
        // The screen stays on the list after the failed payment, so the same row view is used for
        // download and helpdesk.
        assertEquals(new Popup(PopupType.ERROR, null, R.string.payment_failed), popups.get(0));
        row.findViewById(R.id.iv_download).performClick();
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first queued download; its URI must end in api/invoices/7/document,
        // the path for invoice 7.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("api/invoices/7/document"));
        row.findViewById(R.id.iv_helpdesk).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AddTicketController);
    }

    private static Controller invoices(MainActivity a) {
        for (Router r : AppFixture.top(a).getChildRouters()) {
            // hasRootController is checked first, so get(0) is never called on an empty backstack.
            if (r.hasRootController() && r.getBackstack().get(0).controller() instanceof InvoicesController) return r.getBackstack().get(0).controller();
        }
        return null;
    }
}
