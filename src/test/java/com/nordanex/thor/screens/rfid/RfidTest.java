/*
 * Drives the RFID card screens on a signed-in MainActivity whose top controller is the RFID list,
 * set up fresh before each test. Helpers find the list, click a floating button through its inner
 * root view, look up a shown row by card number and fetch a bottom sheet's view by tag. Tests
 * check pull-to-refresh and ordering a card through a confirmation dialog. They also check
 * blocking and unblocking a seeded card, and adding third-party and first-party cards, reading
 * results from the server's per-user lists or from the list rows.
 */
package com.nordanex.thor.screens.rfid;


import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.SignedIn;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RfidTest {
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        // SignedIn here is the helper from the screens package, whose EMAIL also keys the server
        // lists used below.
        a = SignedIn.start();
        a.screenNavigator.goToRfid();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController);
    }

    private RecyclerView list() {
        return AppFixture.top(a).getView().findViewById(R.id.rfid_list);
    }

    private void clickFab(int id) {
        // The click goes to the child with id root inside the floating button, not to the button
        // view itself.
        AppFixture.top(a).getView().findViewById(id).findViewById(R.id.root).performClick();
    }

    /**
     * Scans only the row views currently attached to the RecyclerView and returns null when no row
     * shows that number, which callers poll on.
     */
    private View row(String number) {
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (number.equals(((TextView) row.findViewById(R.id.tv_number)).getText().toString())) return row;
        }
        return null;
    }

    /**
     * Null while no fragment with that tag is present; a present fragment can still give a null
     * view.
     */
    private View sheet(String tag) {
        BottomSheetDialogFragment f = (BottomSheetDialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    @Test
    public void aPullDownOnTheListStartsARefresh() throws Exception {
        SwipeRefreshLayout refresh = AppFixture.top(a).getView().findViewById(R.id.refresh_layout);
        long now = SystemClock.uptimeMillis();
        // Touches at half the layout's width: the gesture goes down at y 10, moves through y 40,
        // 140, 240, 340 and 440, and lifts at 440, a 430-pixel pull.
        int x = refresh.getWidth() / 2;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 440; y += 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, 440, 0));
        // Checked right after the gesture, with no wait.
        assertTrue(refresh.isRefreshing());
    }

    @Test
    public void anOrderedCardIsRequestedFromTheServer() throws Exception {
        List<Map<String, Object>> requests = AppFixture.server().owned(SignedIn.EMAIL, "rfidRequests");
        // The count taken before the click lets the check find the new request at index before.
        int before = requests.size();
        clickFab(R.id.fab_order_rfid);
        AppFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Exactly one new request must be stored, and it carries the order message.
        AppFixture.waitFor(() -> requests.size() == before + 1);
        assertEquals("Send me RFID card", requests.get(before).get("Message"));
    }

    @Test
    public void aBlockedCardIsDimmedInTheListUntilUnblocked() throws Exception {
        // Copied into a HashMap because Map.of is immutable and the server writes the Blocked flag
        // into this map, which the wait below reads.
        Map<String, Object> card = new HashMap<>(Map.of("Id", 7100L, "Number", "BL-7100", "Code", "BL-7100", "Blocked", false, "Expired", false));
        AppFixture.server().owned(SignedIn.EMAIL, "rfid").add(card);
        // Navigating to the RFID screen again makes the list load the added card.
        a.screenNavigator.goToRfid();
        // The first pass blocks the card and the second unblocks it; each pass opens the card,
        // presses its action, waits for the server flag, then returns to the list.
        for (boolean blocked : new boolean[]{true, false}) {
            AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController && row("BL-7100") != null);
            row("BL-7100").performClick();
            AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDEditController);
            AppFixture.top(a).getView().findViewById(R.id.btn_action).performClick();
            AppFixture.waitFor(() -> card.get("Blocked").equals(blocked));
            a.screenNavigator.pop();
            // A blocked row is drawn at alpha 0.5 and an unblocked one at 1.
            AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController && row("BL-7100") != null
                    && row("BL-7100").getAlpha() == (blocked ? 0.5f : 1f));
        }
    }

    @Test
    public void aThirdPartyCardWithAScannedConnectorCodeShowsInTheList() throws Exception {
        clickFab(R.id.fab_add_rfid);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDActivateController);
        AppFixture.top(a).getView().findViewById(R.id.rb_activate_third_party).performClick();
        AppFixture.waitFor(() -> sheet("THIRD_PARTY") != null);
        View connector = sheet("THIRD_PARTY").findViewById(R.id.tiet_rfid_connector_id);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP one pixel inside the field's right edge, with no ACTION_DOWN before
        // it; the next wait expects it to open the scan screen.
        connector.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, connector.getWidth() - 1, 1, 0));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof ScanPagerController && a.findViewById(R.id.tiet_scan_value) != null);
        ((TextView) a.findViewById(R.id.tiet_scan_value)).setText("IS*LOC*E1000");
        a.findViewById(R.id.btn_action).performClick();
        // Back in the sheet, the connector field must hold the scanned value, so the sheet keeps
        // its state across the scan screen.
        AppFixture.waitFor(() -> sheet("THIRD_PARTY") != null && "IS*LOC*E1000".equals(
                ((TextView) sheet("THIRD_PARTY").findViewById(R.id.tiet_rfid_connector_id)).getText().toString()));
        ((TextView) sheet("THIRD_PARTY").findViewById(R.id.tiet_rfid_card_number)).setText("TP-7200");
        ((TextView) sheet("THIRD_PARTY").findViewById(R.id.tiet_rfid_issuer_name)).setText("Other Grid");
        // With number and issuer filled, the wait below expects the list back on top with a row
        // for the new number.
        sheet("THIRD_PARTY").findViewById(R.id.btn_rfid_add_card).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController && row("TP-7200") != null);
    }

    @Test
    public void anActivatedFirstPartyCardShowsInTheList() throws Exception {
        clickFab(R.id.fab_add_rfid);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDActivateController);
        AppFixture.top(a).getView().findViewById(R.id.rb_activate_first_party).performClick();
        AppFixture.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("FIRST_PARTY") != null);
        // The cast and getView are done once, right after the wait sees the fragment.
        View sheet = ((BottomSheetDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FIRST_PARTY")).getView();
        ((TextView) sheet.findViewById(R.id.tiet_rfid_card_number)).setText("FP-7001");
        sheet.findViewById(R.id.btn_rfid_add_card).performClick();
        // The new card is expected as the last attached row.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController && list().getChildCount() > 0
                && "FP-7001".equals(((TextView) list().getChildAt(list().getChildCount() - 1).findViewById(R.id.tv_number)).getText().toString()));
    }
}
