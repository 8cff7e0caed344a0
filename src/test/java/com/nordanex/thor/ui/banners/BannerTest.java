/*
 * Checks the home screen's add-vehicle banner for an account with no vehicles. Its action opens
 * the vehicle brands. Dismissing it with the do-not-ask-again box checked hides it and stores that
 * choice in the banner preferences.
 */
package com.nordanex.thor.ui.banners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private static MainActivity homeWithoutVehicles() throws Exception {
        // The account's vehicles are cleared on the server before sign-in and start, and the
        // helper returns only once the banner is visible.
        AppFixture.server().owned("carla@example.com", "vehicles").clear();
        SignedIn.as("carla@example.com", "carla-pass");
        MainActivity a = AppFixture.start();
        AppFixture.waitFor(() -> a.findViewById(R.id.banner_view).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void theAddVehicleBannerLeadsToTheVehicles() throws Exception {
        MainActivity a = homeWithoutVehicles();
        a.findViewById(R.id.btn_banner_action).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof VehicleBrandsController);
    }

    @Test
    public void dismissedWithDoNotAskAgainItStaysAwayForGood() throws Exception {
        MainActivity a = homeWithoutVehicles();
        ((CheckBox) a.findViewById(R.id.cb_do_not_ask_again)).setChecked(true);
        a.findViewById(R.id.btn_dismiss).performClick();
        // Visibility is checked right after the click, with no wait, so the dismissal must hide
        // the banner within that call.
        assertEquals(View.GONE, a.findViewById(R.id.banner_view).getVisibility());
        // The choice is read back from the app's shared preference file through BannerPreferences.
        assertTrue(new BannerPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).vehicleDoNotShow());
    }
}
