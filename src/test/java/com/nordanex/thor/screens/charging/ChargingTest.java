package com.nordanex.thor.screens.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.enums.ChargerType;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.stub.camera.ScannerCamera;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    private MainActivity activity;

    private void signedInApp() throws Exception {
        AppFixture.server();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        activity = AppFixture.start();
    }

    private void openScanPager() throws Exception {
        signedInApp();
        activity.screenNavigator.goToScanPager(ScanType.EVSE, new ScannerPagerData(R.string.scan_evse_hint), null);
        AppFixture.waitFor(() -> activity.findViewById(R.id.tiet_scan_value) != null);
    }

    @Test
    public void aScannedConnectorCodeOpensItsLimits() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openScanPager();
        ScannerCamera.handIn("IS*LOC*E1000");
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void aTypedConnectorCodeOpensItsLimits() throws Exception {
        openScanPager();
        ((android.widget.TextView) activity.findViewById(R.id.tiet_scan_value)).setText("IS*LOC*E1000");
        activity.findViewById(R.id.btn_action).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void aSignedOutUserStartingAtALocationLogsInAndComesBackToTheLimits() throws Exception {
        new BootstrapPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        activity = AppFixture.start();
        activity.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
        activity.screenNavigator.goToLimits(new ChargingLimitsPresenter.LimitsInitObject(
                new StartChargingDataObj("IS*LOC*E1000", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2), null));
        AppFixture.waitFor(() -> activity.findViewById(R.id.btn_start_charging) != null
                && shadowOf((View) activity.findViewById(R.id.btn_start_charging)).getOnClickListener() != null);
        activity.findViewById(R.id.btn_start_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(activity);
        login.emailText.setText("bjorn@example.com");
        login.passwordText.setText("bjorn-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
        List<RouterTransaction> backstack = activity.router.getBackstack();
        assertTrue(backstack.get(backstack.size() - 2).controller() instanceof LocationController);
    }

    @Test
    public void startingChargingShowsTheStartedSession() throws Exception {
        signedInApp();
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1001", 100L, false, null, null, 5001L, 10L, 1001L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        AppFixture.waitFor(() -> start.binding.tvInfo.getVisibility() == View.VISIBLE || start.binding.tvErrorMsg.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, start.binding.btnContinue.getVisibility());
    }

    @Test
    public void currentChargingFollowsTheStartedSessionAndStopEndsIt() throws Exception {
        signedInApp();
        int ended = AppFixture.server().owned("bjorn@example.com", "sessions").size();
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1100", 110L, false, null, null, 5100L, 11L, 1100L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        AppFixture.waitFor(() -> start.binding.btnContinue.getVisibility() == View.VISIBLE);
        activity.screenNavigator.goToCurrentCharging();
        CurrentChargingV3Controller current = (CurrentChargingV3Controller) AppFixture.top(activity);
        long polled = System.currentTimeMillis() + 2000;
        AppFixture.waitFor(() -> System.currentTimeMillis() > polled);
        current.getView().findViewById(R.id.btn_stop_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof StopChargingController);
        assertEquals(ended + 1, AppFixture.server().owned("bjorn@example.com", "sessions").size());
        AppFixture.waitFor(() -> ((android.widget.TextView) activity.findViewById(R.id.tv_total)).length() > 0);
    }
}
