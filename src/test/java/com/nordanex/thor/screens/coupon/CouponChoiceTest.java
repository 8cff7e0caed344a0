/*
 * Checks that a coupon picked while on the charging-limits screen travels with the start request.
 * The test seeds one coupon with Id 1 for the account on the fixture server, signs in and opens
 * the limits screen directly through the navigator. It then taps the coupon button, picks the
 * first list row and returns to the limits. Last, it presses start and reads the
 * StartChargingDataObj parcel from the start-charging screen's arguments. Each step waits on a
 * view or on the top controller first, because screens attach and bind after the call that opens
 * them.
 */
package com.nordanex.thor.screens.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.coupon.list.CouponListController;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponChoiceTest {

    @Test
    public void aCouponChosenOnTheLimitsGoesWithTheStart() throws Exception {
        // The coupon is a plain map of server fields; its Id of 1L is the value the final
        // assertion expects back as the coupon id.
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("Id", 1L);
        coupon.put("Title", "10% off");
        AppFixture.server().owned("bjorn@example.com", "coupons").add(coupon);
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity activity = AppFixture.start();
        // An EVSE code that connector 5000 is not on, so the start fails and leaves no session running.
        activity.screenNavigator.goToLimits(new ChargingLimitsPresenter.LimitsInitObject(
                new StartChargingDataObj("IS*LOC*X", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2), null));
        // The button is clicked only once it has a click listener, because performClick on a view
        // with no listener does nothing.
        AppFixture.waitFor(() -> activity.findViewById(R.id.btn_coupon) != null
                && shadowOf((View) activity.findViewById(R.id.btn_coupon)).getOnClickListener() != null);
        activity.findViewById(R.id.btn_coupon).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CouponListController
                && activity.findViewById(R.id.tv_coupon_name) != null);
        ((RecyclerView) activity.findViewById(ro.renovatio.echarge.R.id.recycler_view)).getChildAt(0).performClick();
        // Picking the only seeded row is expected to pop back to the limits screen, not to open
        // the coupon's details.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
        activity.findViewById(R.id.btn_start_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof StartChargingController);
        // The start screen gets its data as a parcel under START_CHARGING_DATA_KEY; the coupon id
        // is compared as Long.valueOf(1), so a Long 1 matches where an Integer 1 would not.
        StartChargingDataObj started = AppFixture.top(activity).getArgs().getParcelable(StartChargingController.START_CHARGING_DATA_KEY);
        assertEquals(Long.valueOf(1), started.getCouponId());
    }
}
