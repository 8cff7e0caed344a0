/*
 * Checks that home's charge button offers the session already running for the account. A charging
 * session is started straight through the private service's Retrofit client before the app is
 * launched. The test then waits for the status icon on the button, opens the button's menu and
 * picks the current-session entry, expecting the current charging screen on top.
 */
package com.nordanex.thor.screens.home;

import android.view.View;

import com.nordanex.thor.R;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.bodies.charging.ChargingCommandBody;
import com.nordanex.thor.networking.AppSession;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FabsTest {

    @Test
    public void theChargeButtonOffersTheRunningSessionWhichOpensIt() throws Exception {
        // blockingGet makes the start call finish before the app is launched, so the session
        // already exists when home loads.
        new AppSession("bjorn@example.com", "bjorn-pass").retrofit.create(DuskyPrivateService.class)
                .startCharging(new ChargingCommandBody("IS*LOC*E1001", null, null, null, 5001L, false, null, null, false)).blockingGet();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity a = AppFixture.start();
        // The status icon turning visible is the sign that home has seen the running session; the
        // charge button is pressed only after that.
        AppFixture.waitFor(() -> a.findViewById(R.id.iv_fab_status) != null && a.findViewById(R.id.iv_fab_status).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.fab_charge).performClick();
        // The current-session entry appears only after the charge button expands its menu.
        AppFixture.waitFor(() -> a.findViewById(R.id.fab_charge_current).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.fab_charge_current).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CurrentChargingV3Controller);
    }
}
