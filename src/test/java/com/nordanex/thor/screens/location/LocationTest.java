/*
 * Drives the location screen against the fixture server, signed in as one test account, at a fixed
 * screen size of 411 by 891 dp. The @Before step opens location 10, Harpa, through the navigator.
 * The tests check the connectors' charge, pricing and barrier buttons and the header's favourite
 * star, navigate button, hours and photos. They also cover the points-of-interest list, restoring
 * the app, the login detour when signed out, price texts and that the plug-in dialog shows only
 * once. Locations 11 and 13 are opened on top of Harpa where needed. chargeText reads the first
 * connector's charge button text, and favourite asks the server whether location 10 is among the
 * account's favourites.
 */
package com.nordanex.thor.screens.location;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.enums.ChargerType;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.pricing.PricingController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RecyclerView creates only the rows that fit on screen, so the child counts below depend on this
 * fixed screen size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LocationTest {
    /**
     * Used both to sign in and to read that account's favourites on the server.
     */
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
        // Harpa is expected to have two connectors.
        AppFixture.waitFor(() -> connectors.getChildCount() == 2);
        View charge = connectors.getChildAt(0).findViewById(R.id.btn_charge);
        // The charge button is pressed only once it is visible, since a click before that would
        // not open the limits.
        AppFixture.waitFor(() -> charge.getVisibility() == View.VISIBLE);
        charge.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ChargingLimitsController);
    }

    @Test
    public void theHeadersStarAddsAndRemovesTheFavourite() throws Exception {
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_favourite) != null);
        activity.findViewById(R.id.iv_favourite).performClick();
        // The server must record the favourite before the star is checked as selected.
        AppFixture.waitFor(() -> favourite());
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_favourite).isSelected());
        activity.findViewById(R.id.iv_favourite).performClick();
        // A second press must remove location 10 from the server's favourites again.
        AppFixture.waitFor(() -> !favourite());
    }

    @Test
    public void aPointOfInterestOpensItsDetails() throws Exception {
        RecyclerView pois = activity.findViewById(ro.renovatio.echarge.R.id.list);
        // Harpa is expected to have two points of interest; the second is Harpa Café.
        AppFixture.waitFor(() -> pois.getChildCount() == 2);
        pois.getChildAt(1).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof PoiDetailsController);
        TextView name = activity.findViewById(R.id.tv_name);
        AppFixture.waitFor(() -> "Harpa Caf\u00e9".contentEquals(name.getText()));
    }

    @Test
    public void aPointOfInterestsDetailsComeBackWhenTheAppIsRestored() throws Exception {
        // Runs the previous test's steps first, so the details screen is on top before restoring.
        aPointOfInterestOpensItsDetails();
        // restore returns a new activity, which replaces the field so that later lookups use the
        // restored views.
        activity = AppFixture.restore();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof PoiDetailsController && activity.findViewById(R.id.tv_name) != null);
        TextView name = activity.findViewById(R.id.tv_name);
        AppFixture.waitFor(() -> "Harpa Caf\u00e9".contentEquals(name.getText()));
    }

    @Test
    public void aConnectorsPricingShowsItsTariffsByTheHour() throws Exception {
        RecyclerView connectors = activity.findViewById(R.id.connectors_list);
        AppFixture.waitFor(() -> connectors.getChildCount() == 2);
        // Pricing of the second connector, whose title reads Fast.
        View pricing = connectors.getChildAt(1).findViewById(R.id.btn_show_pricing);
        AppFixture.waitFor(() -> pricing.getVisibility() == View.VISIBLE);
        pricing.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof PricingController);
        AppFixture.waitFor(() -> activity.findViewById(R.id.ll_prices) != null);
        TextView title = activity.findViewById(R.id.tv_title);
        ViewGroup prices = activity.findViewById(R.id.ll_prices);
        assertEquals("Fast", title.getText().toString());
        assertEquals(2, prices.getChildCount());
        String night = ((TextView) prices.getChildAt(1).findViewById(R.id.tv_tariff)).getText().toString();
        // The second tariff row must start with 20–8 Energy: and end with /kWh; the amount between
        // them is not checked.
        assertTrue(night, night.startsWith("20\u20138 Energy: ") && night.endsWith("/kWh"));
    }

    @Test
    public void theHeadersNavigateStartsNavigationToTheLocation() throws Exception {
        // The favourite star existing is used as the sign that the header is bound before navigate
        // is pressed.
        AppFixture.waitFor(() -> activity.findViewById(R.id.iv_favourite) != null);
        activity.findViewById(R.id.iv_navigate).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The view intent carries a navigation URI with Harpa's coordinates.
        assertEquals("google.navigation:q=64.1502,-21.9326", started.getDataString());
    }

    @Test
    public void theHeaderShowsTheHoursAndThePhotosAPhotoOpensInTheViewer() throws Exception {
        AppFixture.waitFor(() -> activity.findViewById(R.id.rv_images) != null);
        RecyclerView photos = activity.findViewById(R.id.rv_images);
        // The second photo must be laid out and have its drawable loaded before it is tapped.
        AppFixture.waitFor(() -> photos.getChildCount() == 2 && ((ImageView) photos.getChildAt(1)).getDrawable() != null);
        TextView hours = (TextView) ((ViewGroup) activity.findViewById(R.id.ll_open)).getChildAt(0);
        // The expected hours text is fetched from the localisation service for open_247, so the
        // check follows the active language.
        assertEquals(activity.localisationService.getTranslation(R.string.open_247).blockingGet(), hours.getText().toString());
        photos.getChildAt(1).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof ImageViewerController);
        // The viewer receives the photo's URL, which must end with location 10's photo 1 path.
        assertTrue(AppFixture.top(activity).getArgs().getString(ImageViewerController.IMAGE_SRC_KEY).endsWith("/api/locations/10/photos/1"));
    }

    @Test
    public void aSignedOutUsersStarGoesToLoginAndThenToTheFavourites() throws Exception {
        // Logging out before reopening the location makes the new screen built for a signed-out
        // user.
        activity.authRepository.logout();
        activity.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
        // The star is looked up in the top controller's own view, not through the activity, so the
        // button pressed is the new screen's one.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LocationController && AppFixture.top(activity).getView() != null
                && AppFixture.top(activity).getView().findViewById(R.id.iv_favourite) != null);
        AppFixture.top(activity).getView().findViewById(R.id.iv_favourite).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LoginController);
        LoginController login = (LoginController) AppFixture.top(activity);
        // Fields are filled directly on the login controller's views before its button is pressed.
        login.emailText.setText(EMAIL);
        login.passwordText.setText("anna-pass");
        login.loginButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof HomeController && AppFixture.top(activity).getView() != null);
        // After login, home's pager must be on page 2, the Favourites tab in the Map, List,
        // Favourites order.
        assertEquals(2, ((ViewPager) AppFixture.top(activity).getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aRaisedBarrierIsLoweredThroughTheServer() throws Exception {
        activity.screenNavigator.goToLocation(new LocationChargerProperties(11L, "Akureyri Pool", ChargerType.LOCAL));
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LocationController && AppFixture.top(activity).getView() != null);
        RecyclerView connectors = AppFixture.top(activity).getView().findViewById(R.id.connectors_list);
        // Location 11 has one connector whose button reads Lower barrier while its barrier is
        // raised.
        AppFixture.waitFor(() -> connectors.getChildCount() == 1 && "Lower barrier".contentEquals(chargeText(connectors)));
        connectors.getChildAt(0).findViewById(R.id.btn_charge).performClick();
        // Once the server has lowered the barrier, the same button reads Plug in to charge.
        AppFixture.waitFor(() -> connectors.getChildCount() == 1 && "Plug in to charge".contentEquals(chargeText(connectors)));
    }

    @Test
    public void aConnectorWithNoTariffsReadsFree() throws Exception {
        activity.screenNavigator.goToLocation(new LocationChargerProperties(11L, "Akureyri Pool", ChargerType.LOCAL));
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LocationController && AppFixture.top(activity).getView() != null);
        RecyclerView connectors = AppFixture.top(activity).getView().findViewById(R.id.connectors_list);
        // A connector with no tariffs shows Free in its payment info.
        AppFixture.waitFor(() -> connectors.getChildCount() == 1
                && "Free".contentEquals(((TextView) connectors.getChildAt(0).findViewById(R.id.tv_payment_info)).getText()));
    }

    @Test
    public void anEnergyPriceReadsPerKwh() throws Exception {
        RecyclerView connectors = activity.findViewById(R.id.connectors_list);
        // Harpa's first connector is expected to hold exactly one tariff view.
        AppFixture.waitFor(() -> connectors.getChildCount() == 2
                && ((ViewGroup) connectors.getChildAt(0).findViewById(R.id.fbox_tariffs)).getChildCount() == 1);
        TextView price = connectors.getChildAt(0).findViewById(R.id.tv_tariff);
        // The price text must end with "EUR kWh".
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("EUR kWh"));
    }

    @Test
    public void thePlugInDialogShowsOnceNotAgainOnTheNextLocation() throws Exception {
        activity.screenNavigator.goToLocation(new LocationChargerProperties(13L, "\u00d6skjuhl\u00ed\u00f0", ChargerType.LOCAL));
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LocationController && AppFixture.top(activity).getView() != null);
        RecyclerView connectors = AppFixture.top(activity).getView().findViewById(R.id.connectors_list);
        AppFixture.waitFor(() -> connectors.getChildCount() == 1 && "Plug in to charge".contentEquals(chargeText(connectors)));
        connectors.getChildAt(0).findViewById(R.id.btn_charge).performClick();
        // Pressing charge on location 13 shows exactly one dialog.
        AppFixture.waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        ShadowDialog.getLatestDialog().dismiss();
        activity.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
        AppFixture.waitFor(() -> AppFixture.top(activity).getView() != null
                && ((RecyclerView) AppFixture.top(activity).getView().findViewById(R.id.connectors_list)).getChildCount() == 2);
        // getShownDialogs counts every dialog shown during the test, so still one means Harpa's
        // screen showed no second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private static CharSequence chargeText(RecyclerView connectors) {
        // Reads the charge button of the first connector row only.
        return ((TextView) connectors.getChildAt(0).findViewById(R.id.btn_charge)).getText();
    }

    private static boolean favourite() {
        try {
            // Each favourite is a map whose Id is compared with the Long 10L, so an Integer 10
            // would not match.
            return AppFixture.server().owned(EMAIL, "favourites").stream().anyMatch(f -> f.get("Id").equals(10L));
        } catch (Exception e) {
            // Any failure of the server lookup ends the test as an AssertionError, which lets this
            // method be called inside waitFor lambdas without a throws clause.
            throw new AssertionError(e);
        }
    }
}
