package com.nordanex.thor.screens.charging;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    private MainActivity activity;

    @Before
    public void signedInApp() throws Exception {
        AppFixture.server();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        activity = AppFixture.start();
    }

    @Ignore("ScreenScanBinding and ScreenLimitsBinding inflate through com.nordanex.thor.DataBinderMapperImpl, still out of the build")
    @Test
    public void aTypedConnectorCodeOpensItsLimits() throws Exception {
        activity.screenNavigator.goToScanPager(ScanType.EVSE, new ScannerPagerData(R.string.scan_evse_hint), null);
        AppFixture.waitFor(() -> activity.findViewById(R.id.tiet_scan_value) != null);
        ((android.widget.TextView) activity.findViewById(R.id.tiet_scan_value)).setText("IS*LOC*E1000");
        activity.findViewById(R.id.btn_action).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void startingChargingShowsTheStartedSession() throws Exception {
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1001", 100L, false, null, null, 5001L, 10L, 1001L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        AppFixture.waitFor(() -> start.binding.tvInfo.getVisibility() == View.VISIBLE || start.binding.tvErrorMsg.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, start.binding.btnContinue.getVisibility());
    }
}
