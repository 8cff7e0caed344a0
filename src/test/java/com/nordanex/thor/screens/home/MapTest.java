/*
 * Exercises home's map tab with a live GoogleMap under Robolectric. The @Before step records
 * onboarding as shown, starts the app and takes the MapView and its map through getMapAsync. It
 * then waits until the camera's zoom is above 10. Tests tap pins by projecting coordinates to
 * screen points and sending ACTION_UP touches, open the map-type dialog, and search for a place.
 * find walks a view tree for the first RecyclerView, which is used to reach the lists inside
 * dialogs. activity, mapView and map are set in @Before and shared by each test's steps.
 */
package com.nordanex.thor.screens.home;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.location.LocationController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private MainActivity activity;
    private MapView mapView;
    /**
     * Set from getMapAsync's callback; the search test points it at the new map once home's view
     * is rebuilt.
     */
    private GoogleMap map;

    @Before
    public void homeOnTheMap() throws Exception {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        activity = AppFixture.start();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof HomeController && activity.findViewById(R.id.map) != null);
        mapView = activity.findViewById(R.id.map);
        // The callback may run later, so map is read only inside waitFor conditions, which
        // tolerate it still being null first.
        mapView.getMapAsync(m -> map = m);
        AppFixture.waitFor(() -> map != null && map.getCameraPosition().zoom > 10);
    }

    @Test
    public void aTappedPinShowsItsLocationWhichTheSheetOpens() throws Exception {
        TextView name = activity.findViewById(R.id.tv_location_name);
        // The pins are placed once clustering has run in the background: the pin is tapped until it answers.
        int[] round = {0};
        AppFixture.waitFor(() -> {
            // The condition is evaluated again and again; it taps only on every 30th evaluation,
            // starting with the first, so the map has time to answer between taps.
            if (round[0]++ % 30 == 0) {
                // Where the pin is now: the camera may still move to the device's position.
                Point harpa = map.getProjection().toScreenLocation(new LatLng(64.1502, -21.9326));
                long now = SystemClock.uptimeMillis();
                // A lone ACTION_UP is sent 5 pixels above the projected point, inside the pin's
                // icon, which stands above the pin's position.
                mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, harpa.x, harpa.y - 5, 0));
            }
            // The bottom sheet's name reading Harpa is the sign that a tap landed on the right
            // pin.
            return "Harpa".contentEquals(name.getText());
        });
        // Tapping the bottom sheet is expected to open the full location screen.
        activity.findViewById(R.id.map_bottom_sheet).performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof LocationController);
    }

    @Test
    public void theFivePinsAroundPerlanClusterAndTheClusterListsThem() throws Exception {
        // Five close coordinates around one spot, expected to merge into a single cluster at the
        // map's zoom.
        LatLng[] pins = {new LatLng(64.1293, -21.9187), new LatLng(64.127, -21.914), new LatLng(64.1262, -21.9225),
                new LatLng(64.1318, -21.9235), new LatLng(64.1308, -21.914)};
        int[] round = {0};
        // The cluster's icon stands at one of its pins: each is tapped until the list opens.
        AppFixture.waitFor(() -> {
            // Taps stop once any dialog is shown, so a later tap cannot replace the cluster's list
            // while it is being checked.
            if (round[0]++ % 30 == 0 && ShadowDialog.getLatestDialog() == null) {
                for (LatLng pin : pins) {
                    Point at = map.getProjection().toScreenLocation(pin);
                    long now = SystemClock.uptimeMillis();
                    mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
                }
            }
            // The list is looked up inside the latest dialog's window; the cluster's list must
            // report all five locations through its adapter, not only the rows laid out.
            RecyclerView list = ShadowDialog.getLatestDialog() == null ? null : find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            return list != null && list.getAdapter().getItemCount() == 5;
        });
    }

    @Test
    public void theMapTypeListChangesTheMapType() throws Exception {
        activity.findViewById(R.id.change_map_type_button).performClick();
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog is expected to list four map types, and its second row selects satellite.
        AppFixture.waitFor(() -> list.getChildCount() == 4);
        list.getChildAt(1).performClick();
        AppFixture.waitFor(() -> map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE);
        // Choosing a type also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPlaceChosenFromHomesSearchMovesTheMapToItsLocationsAndIsKeptAsARecentSearch() throws Exception {
        // Start of the 2 s window that the list tab applies; the place is chosen only after it has
        // passed.
        long opened = System.currentTimeMillis();
        activity.findViewById(R.id.btn_search).performClick();
        AppFixture.waitFor(() -> activity.findViewById(R.id.et_search) != null);
        ((TextView) activity.findViewById(R.id.et_search)).setText("akur");
        RecyclerView places = activity.findViewById(R.id.places_list);
        // Exactly one place matches the typed text "akur".
        AppFixture.waitFor(() -> places.getChildCount() == 1);
        // The list tab shows the first result of each 2 s window.
        AppFixture.waitFor(() -> System.currentTimeMillis() - opened > 2000);
        places.getChildAt(0).performClick();
        // Home's view, so its map, is made anew when the search closes.
        AppFixture.waitFor(() -> {
            // Each evaluation rebinds map to whichever MapView is now shown, since the old map
            // belongs to the discarded view; the camera target's latitude must come within 0.001
            // of 65.6885.
            MapView shown = activity.findViewById(R.id.map);
            if (shown != null) shown.getMapAsync(m -> map = m);
            return AppFixture.top(activity) instanceof HomeController && Math.abs(map.getCameraPosition().target.latitude - 65.6885) < 0.001;
        });
        AppFixture.waitFor(() -> {
            for (Router router : AppFixture.top(activity).getChildRouters()) {
                // hasRootController guards against an empty backstack before its first entry is
                // read.
                Controller page = router.hasRootController() ? router.getBackstack().get(0).controller() : null;
                if (page instanceof LocationsListController && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.locations_list);
                    // The first row of the list tab must be Akureyri Pool, the location near the
                    // chosen place.
                    return list.getChildCount() > 0 && "Akureyri Pool".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_location_title)).getText());
                }
            }
            return false;
        });
        // Reopening the search, the list must hold a single row whose address reads Akureyri, the
        // place picked before.
        activity.screenNavigator.goToPlacesSearch();
        AppFixture.waitFor(() -> activity.findViewById(R.id.places_list) != null);
        RecyclerView recent = activity.findViewById(R.id.places_list);
        AppFixture.waitFor(() -> recent.getChildCount() == 1
                && "Akureyri".contentEquals(((TextView) recent.getChildAt(0).findViewById(R.id.tv_address)).getText()));
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, the view itself if it
     * is one, or null if the tree holds none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
