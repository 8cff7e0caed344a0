package com.nordanex.thor.screens.location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.enums.ChargerType;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private static final String EMAIL = "anna@example.com";
    private MainActivity activity;

    @Before
    public void signedInApp() throws Exception {
        AppFixture.server();
        SignedIn.as(EMAIL, "anna-pass");
        activity = AppFixture.start();
        activity.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
    }

    @Test
    public void aConnectorsChargeButtonOpensItsLimits() throws Exception {
        RecyclerView connectors = activity.findViewById(R.id.connectors_list);
        AppFixture.waitFor(() -> connectors.getChildCount() == 2);
        View charge = connectors.getChildAt(0).findViewById(R.id.btn_charge);
        AppFixture.waitFor(() -> charge.getVisibility() == View.VISIBLE);
        charge.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void theHeadersStarAddsAndRemovesTheFavourite() throws Exception {
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_favourite) != null);
        activity.findViewById(R.id.iv_favourite).performClick();
        AppFixture.waitFor(() -> favourite());
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_favourite).isSelected());
        activity.findViewById(R.id.iv_favourite).performClick();
        AppFixture.waitFor(() -> !favourite());
    }

    private static boolean favourite() {
        try {
            return AppFixture.server().owned(EMAIL, "favourites").stream().anyMatch(f -> f.get("Id").equals(10L));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
