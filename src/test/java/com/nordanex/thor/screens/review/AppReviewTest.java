/*
 * Runs a first charging session end to end and checks that stopping it shows the app review bottom
 * sheet, which closes when declined. The test starts the server fixture, signs in and opens the
 * start-charging screen with fixed data. It then moves to the current-charging screen and waits
 * before pressing stop.
 */
package com.nordanex.thor.screens.review;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.start.StartChargingController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppReviewTest {

    @Test
    public void stoppingTheFirstSessionAsksForAReviewThatCanBeDeclined() throws Exception {
        // The server fixture is started before sign-in and app start.
        AppFixture.server();
        SignedIn.as("carla@example.com", "carla-pass");
        MainActivity activity = AppFixture.start();
        activity.screenNavigator.goToStartCharging(new StartChargingDataObj("IS*LOC*E1000", 100L, false, null, null, 5000L, 10L, 1000L, false, null, null, false, 2));
        StartChargingController start = (StartChargingController) AppFixture.top(activity);
        AppFixture.waitFor(() -> start.binding.btnContinue.getVisibility() == View.VISIBLE);
        activity.screenNavigator.goToCurrentCharging();
        AppFixture.waitFor(() -> activity.findViewById(R.id.btn_stop_charging) != null);
        // A wall-clock pause of 2000 ms passes on the current-charging screen before stop is
        // pressed.
        long polled = System.currentTimeMillis() + 2000;
        AppFixture.waitFor(() -> System.currentTimeMillis() > polled);
        activity.findViewById(R.id.btn_stop_charging).performClick();
        // The sheet is looked up with its class name as the fragment tag.
        String tag = AppReviewBottomSheet.class.getName();
        AppFixture.waitFor(() -> sheet(activity, tag) != null && sheet(activity, tag).getView() != null);
        sheet(activity, tag).getView().findViewById(R.id.btn_negative).performClick();
        // Declining removes the sheet from the fragment manager, so the lookup returns null.
        AppFixture.waitFor(() -> sheet(activity, tag) == null);
    }

    private static Fragment sheet(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
