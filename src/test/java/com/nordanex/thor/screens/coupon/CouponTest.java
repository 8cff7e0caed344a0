/*
 * Drives the coupon list in browsing mode through its scan button and code field against the
 * fixture server. One test types a code the server does not know and waits for a bottom sheet
 * carrying the server's message. The other saves a known code and checks that the account's stored
 * coupons went to one. It then opens the saved coupon's details, deletes it, and checks that the
 * store is empty again. Both tests open the list straight through the navigator, passing null for
 * its two last arguments, and wait for each view before touching it.
 */
package com.nordanex.thor.screens.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        AppFixture.server();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity activity = AppFixture.start();
        activity.screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null);
        AppFixture.waitFor(() -> activity.findViewById(R.id.fab_scan_coupon) != null);
        activity.findViewById(R.id.fab_scan_coupon).performClick();
        AppFixture.waitFor(() -> activity.findViewById(R.id.tiet_scan_value) != null);
        ((TextView) activity.findViewById(R.id.tiet_scan_value)).setText("NOSUCHCODE");
        // The action button submits whatever was typed into the scan field.
        activity.findViewById(R.id.btn_action).performClick();
        // The message is found among the activity's fragments: a PopupBottomSheet whose view
        // exists and whose message text equals "Unknown coupon code" exactly, so a sheet that is
        // still inflating keeps the wait going.
        AppFixture.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PopupBottomSheet && f.getView() != null
                && "Unknown coupon code".equals(((TextView) f.getView().findViewById(R.id.tv_bottom_sheet_message)).getText().toString())));
    }

    @Test
    public void aCouponSavedByItsCodeIsListedAndDeletedFromItsDetails() throws Exception {
        AppFixture.server();
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity activity = AppFixture.start();
        activity.screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null);
        AppFixture.waitFor(() -> activity.findViewById(R.id.fab_scan_coupon) != null);
        activity.findViewById(R.id.fab_scan_coupon).performClick();
        AppFixture.waitFor(() -> activity.findViewById(R.id.tiet_scan_value) != null);
        ((TextView) activity.findViewById(R.id.tiet_scan_value)).setText("WELCOME10");
        activity.findViewById(R.id.btn_action).performClick();
        // Saving returns to the list; a tv_coupon_name view existing means at least one coupon row
        // has been bound.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CouponListController
                && activity.findViewById(R.id.tv_coupon_name) != null);
        // The account's store on the server holds exactly one coupon, so the save created a record
        // there and did not only add a local row.
        assertEquals(1, AppFixture.server().owned("anna@example.com", "coupons").size());
        RecyclerView list = activity.findViewById(ro.renovatio.echarge.R.id.recycler_view);
        list.getChildAt(0).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CouponDetailsController);
        // Delete is pressed only once its listener is set, since a click before the details screen
        // binds it would be lost.
        AppFixture.waitFor(() -> shadowOf((android.view.View) activity.findViewById(R.id.btn_delete)).getOnClickListener() != null);
        activity.findViewById(R.id.btn_delete).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CouponListController);
        // Back on the list, the account's coupons on the server must be empty, so the delete
        // reached the server.
        assertEquals(0, AppFixture.server().owned("anna@example.com", "coupons").size());
    }
}
