/*
 * Walks the charging flow of MainActivity against the replacement server: scanning or typing a
 * connector code, choosing limits, starting, following and stopping a session, and the login
 * detour of a signed-out user. Most tests go through signedInApp, which signs a seeded user in
 * before AppFixture.start and keeps the activity in the activity field. Screens are then opened
 * with screenNavigator and awaited with AppFixture.waitFor. Outcomes are read from the
 * controllers' views and arguments, from the app's onlineDataService, and from the sessions the
 * server lists for the user, where one more entry shows that a session has ended.
 */
package com.nordanex.thor.screens.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.tabs.TabLayout;
import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.charging.CurrentChargingSession;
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
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.stub.camera.ScannerCamera;
import com.nordanex.thor.views.ExtendedTimePickerDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.ZonedDateTime;


@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    /**
     * Set by signedInApp or directly by a test and read inside the wait lambdas, so it must be
     * assigned before any wait runs.
     */
    private MainActivity activity;

    private void signedInApp() throws Exception {
        // The server is fetched first, because SignedIn.as signs in against it before the app
        // starts.
        AppFixture.server();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        activity = AppFixture.start();
    }

    private void openScanPager() throws Exception {
        signedInApp();
        activity.screenNavigator.goToScanPager(ScanType.EVSE, new ScannerPagerData(R.string.scan_evse_hint), null);
        // The scan input field appearing shows the pager's page has been laid out.
        AppFixture.waitFor(() -> activity.findViewById(R.id.tiet_scan_value) != null);
    }

    @Test
    public void aScannedConnectorCodeOpensItsLimits() throws Exception {
        // Camera permission is granted before the pager opens, so the scanned-code path that
        // ScannerCamera.handIn feeds can run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openScanPager();
        ScannerCamera.handIn("IS*LOC*E1000");
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void aTypedConnectorCodeOpensItsLimits() throws Exception {
        // No camera permission is granted here, because the code is typed into the field and sent
        // with btn_action.
        openScanPager();
        ((android.widget.TextView) activity.findViewById(R.id.tiet_scan_value)).setText("IS*LOC*E1000");
        activity.findViewById(R.id.btn_action).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void anUnknownScannedCodeShowsTheError() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openScanPager();
        ScannerCamera.handIn("IS*LOC*NONE");
        // The error shows as a PopupBottomSheet fragment, and the scanner must stay on top instead
        // of moving on.
        AppFixture.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PopupBottomSheet));
        assertTrue(AppFixture.top(activity) instanceof ScanPagerController);
    }

    @Test
    public void theLimitsChosenGoWithTheStartAndTheServerEndsTheSessionAtTheTimeLimit() throws Exception {
        signedInApp();
        // The test relies on this list growing as the server ends sessions, so its size now is the
        // baseline.
        List<Map<String, Object>> ended = AppFixture.server().owned("bjorn@example.com", "sessions");
        int before = ended.size();
        activity.screenNavigator.goToLimits(new ChargingLimitsPresenter.LimitsInitObject(
                new StartChargingDataObj("IS*LOC*E1000", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2), null));
        // The wait also covers the switch views and the view model's limits, since the clicks
        // below need both bound.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController && activity.findViewById(R.id.sw_time_limit) != null
                && ((ChargingLimitsController) AppFixture.top(activity)).viewModel.getLimits().get() != null);
        ChargingLimitsController limits = (ChargingLimitsController) AppFixture.top(activity);
        // Both the energy and the time limit are switched on, and the energy value that results is
        // checked further down.
        activity.findViewById(R.id.sw_energy_limit).performClick();
        activity.findViewById(R.id.sw_time_limit).performClick();
        // The time field opens the picker dialog; the wait below only confirms it opened, and the
        // value is then set through the presenter instead of the picker's widgets.
        activity.findViewById(R.id.tv_time_limit).performClick();
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExtendedTimePickerDialog);
        // A time limit three seconds ahead, so the server should end the session by itself about
        // three seconds after it starts.
        limits.presenter.onTimeLimitSet(ZonedDateTime.now().plusSeconds(3));
        activity.findViewById(R.id.btn_start_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof StartChargingController);
        // The chosen limits travel to the start screen as its argument under
        // START_CHARGING_DATA_KEY.
        StartChargingDataObj started = AppFixture.top(activity).getArgs().getParcelable(StartChargingController.START_CHARGING_DATA_KEY);
        // Half the seek bar of the 100 kWh assumed when the user has no vehicle.
        assertEquals(50f, started.getEnergyLimit(), 0.01f);
        // One ended session more than the baseline means the server closed it at the time limit.
        AppFixture.waitFor(() -> ended.size() == before + 1);
        // TimeSpentCharging is compared in hours: three seconds is 3/3600, about 0.000833,
        // allowing 0.2 s of slack either way.
        assertEquals(3.0 / 3600, (Double) ended.get(before).get("TimeSpentCharging"), 0.2 / 3600);
    }

    @Test
    public void aStartAtALocationWithAnOfferShowsTheOfferWhichOpensItsPage() throws Exception {
        signedInApp();
        // Baseline of ended sessions, used the same way as in the limits test above.
        List<Map<String, Object>> ended = AppFixture.server().owned("bjorn@example.com", "sessions");
        int before = ended.size();
        // A time limit of two seconds, so the session ends by itself.
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1000", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2,
                null, 2 / 3600f, false));
        // The cast runs without a wait, so goToStartCharging is expected to put the start screen
        // on top at once.
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        // The offer group becoming visible is the signal that the location's offer has arrived,
        // and its title is checked next.
        AppFixture.waitFor(() -> start.binding.groupPoi.getVisibility() == View.VISIBLE);
        assertEquals("A free coffee at Harpa Caf\u00e9 while you charge", start.binding.tvPoiTitle.getText().toString());
        // Visiting the offer's page must open it in WebViewController.
        start.binding.fabPoiVisitPage.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof WebViewController);
        // The two-second limit must end the session on the server, adding one to the baseline.
        AppFixture.waitFor(() -> ended.size() == before + 1);
    }

    @Test
    public void aSignedOutUserStartingAtALocationLogsInAndComesBackToTheLimits() throws Exception {
        // Only the tips are skipped and no session is opened, so the app starts signed out.
        new BootstrapPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        activity = AppFixture.start();
        // The location is pushed before the limits, so after login the back stack can be checked
        // for it just below the limits.
        activity.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
        activity.screenNavigator.goToLimits(new ChargingLimitsPresenter.LimitsInitObject(
                new StartChargingDataObj("IS*LOC*E1000", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2), null));
        // The wait also requires the start button's click listener, since a click before it is set
        // would do nothing.
        AppFixture.waitFor(() -> activity.findViewById(R.id.btn_start_charging) != null
                && shadowOf((View) activity.findViewById(R.id.btn_start_charging)).getOnClickListener() != null);
        activity.findViewById(R.id.btn_start_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(activity);
        login.emailText.setText("bjorn@example.com");
        login.passwordText.setText("bjorn-pass");
        // Logging in from this prompt must return to the limits screen rather than start charging.
        login.loginButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
        List<RouterTransaction> backstack = activity.router.getBackstack();
        // The screen just under the limits must still be the location, so no login screen is left
        // in between.
        assertTrue(backstack.get(backstack.size() - 2).controller() instanceof LocationController);
    }

    @Test
    public void startingChargingShowsTheStartedSessionAtOnceWithItsGrowingMeasurements() throws Exception {
        signedInApp();
        // A different connector from the other tests is used, and the start screen is cast without
        // a wait.
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1100", 110L, false, null, null, 5100L, 11L, 1100L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        // Either outcome text ends the wait, and the continue button must be visible whichever one
        // appeared.
        AppFixture.waitFor(() -> start.binding.tvInfo.getVisibility() == View.VISIBLE || start.binding.tvErrorMsg.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, start.binding.btnContinue.getVisibility());
        // Well before the next poll of the online data (60 s while no session runs).
        AppFixture.waitFor(() -> !activity.onlineDataService.currentChargingSessions().blockingFirst().isEmpty());
        start.binding.btnContinue.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CurrentChargingV3Controller);
        // The current charging screen must have three tabs, and index 2 is the Location tab used
        // below.
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        // The Location tab shows the session's location, and its navigate button leads there.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_navigate) != null);
        activity.findViewById(R.id.iv_navigate).performClick();
        // The navigate button must start an activity whose navigation URI is built from the
        // location's latitude and longitude.
        assertEquals("google.navigation:q=65.6806,-18.0972", shadowOf(activity).getNextStartedActivity().getDataString());
        // A one-second pause lets the session gather energy before the data is refreshed.
        Thread.sleep(1000);
        // refreshChargingSessions fetches the sessions at once instead of waiting for the next
        // poll, and its callback only returns Unit.
        CurrentChargingSession session = activity.onlineDataService.refreshChargingSessions(() -> kotlin.Unit.INSTANCE).blockingGet().get(0);
        assertEquals(7.4f, session.getPower(), 0.01f);
        // After at least a second at a power of 7.4, energy must exceed one second's worth,
        // 7.4/3600 or about 0.00206, and the state of charge must be above 20.
        assertTrue(session.getEnergyConsumed() > 7.4f / 3600 && session.getStateOfCharge() > 20);
        // Stopping from the current screen must lead to the stop screen.
        activity.findViewById(R.id.btn_stop_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof StopChargingController);
    }

    @Test
    public void currentChargingFollowsTheStartedSessionAndStopEndsIt() throws Exception {
        signedInApp();
        // The count of ended sessions before this one starts, which is also the index the new
        // session is read from later.
        int ended = AppFixture.server().owned("bjorn@example.com", "sessions").size();
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1001", 100L, false, null, null, 5001L, 10L, 1001L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        AppFixture.waitFor(() -> start.binding.btnContinue.getVisibility() == View.VISIBLE);
        // Continue is not pressed; the navigator opens the current charging screen directly, and
        // it is cast without a wait.
        activity.screenNavigator.goToCurrentCharging();
        CurrentChargingV3Controller current = (CurrentChargingV3Controller) AppFixture.top(activity);
        // Lets about two seconds of wall time pass on the current screen before stopping.
        long polled = System.currentTimeMillis() + 2000;
        AppFixture.waitFor(() -> System.currentTimeMillis() > polled);
        // The stop button is looked up inside the current screen's own view.
        current.getView().findViewById(R.id.btn_stop_charging).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof StopChargingController);
        // The stopped session leaves the app's online data at once, well before the next poll.
        long soon = System.currentTimeMillis() + 2000;
        // The wait ends when the sessions are empty or after two seconds, so a slow removal fails
        // the assertion below instead of being waited out.
        AppFixture.waitFor(() -> activity.onlineDataService.currentChargingSessions().blockingFirst().isEmpty() || System.currentTimeMillis() > soon);
        assertTrue(activity.onlineDataService.currentChargingSessions().blockingFirst().isEmpty());
        assertEquals(ended + 1, AppFixture.server().owned("bjorn@example.com", "sessions").size());
        // The energy of the time charged at the EVSE's 150 kW, priced by the connector's tariff of this hour.
        Map<String, Object> session = AppFixture.server().owned("bjorn@example.com", "sessions").get(ended);
        double energy = (Double) session.get("ActiveEnergyConsumption");
        // The hour is read after the session ended, in the device's local time, to pick the rate.
        int hour = java.time.LocalTime.now().getHour();
        assertEquals(150 * (Double) session.get("TimeSpentCharging"), energy, 1e-9);
        // The cost must equal the energy times 0.6 from 08:00 until before 20:00, or 0.4
        // otherwise, rounded to two decimals. For example, an energy of 0.0837 at 14:00 gives
        // 0.05022, which rounds to 0.05, and at 21:00 gives 0.03348, which rounds to 0.03.
        assertEquals(Math.round(energy * (hour >= 8 && hour < 20 ? 0.6 : 0.4) * 100) / 100.0, (Double) session.get("TotalCosts"), 1e-9);
        // The stop screen's total field must end up non-empty.
        AppFixture.waitFor(() -> ((android.widget.TextView) activity.findViewById(R.id.tv_total)).length() > 0);
    }
}
