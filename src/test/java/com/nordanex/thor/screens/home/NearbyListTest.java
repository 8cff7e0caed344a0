/*
 * Checks home's list tabs. The first test puts the simulated GPS fix near Perlan, selects the List
 * tab and expects the rows to begin with Perlan and two nearby names. It then moves the device far
 * north, calls the pull-to-refresh listener and expects Akureyri Pool alone. The second test marks
 * Harpa as a favourite from its location screen and expects the Favourites tab to list it when
 * that tab is shown again. deviceAt feeds a fix through Robolectric's LocationManager shadow, list
 * waits for a tab's list view, and titles joins row titles with ", ".
 */
package com.nordanex.thor.screens.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.google.android.material.tabs.TabLayout;
import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.enums.ChargerType;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearbyListTest {

    @Test
    public void theListIsSortedByDistanceFromTheDeviceAndAPullReloadsIt() throws Exception {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        // The fix is set before start, so a position is already available when the list first
        // sorts by distance.
        deviceAt(64.1290, -21.9190);
        MainActivity a = AppFixture.start();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof HomeController);
        ((TabLayout) AppFixture.top(a).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = list(a, LocationsListController.class);
        // startsWith, so further rows may follow the three nearest.
        AppFixture.waitFor(() -> titles(list).startsWith("Perlan, Loftlei\u00f0ir, \u00d6skjuhl\u00ed\u00f0"));

        // The list shows at most one result every 2 seconds.
        Thread.sleep(2100);
        // The new fix is far from the first; once refreshed, the list should hold only Akureyri
        // Pool.
        deviceAt(65.6800, -18.1000);
        // A pull on the list calls the layout's listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The list's grandparent is the SwipeRefreshLayout, and its listener is read from the
        // private mListener field and called directly.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent().getParent())).onRefresh();
        // equals, so the list must hold exactly that one row.
        AppFixture.waitFor(() -> "Akureyri Pool".equals(titles(list)));
    }

    @Test
    public void theFavouritesTabShownAgainListsALocationMadeFavourite() throws Exception {
        SignedIn.as("carla@example.com", "carla-pass");
        MainActivity a = AppFixture.start();
        // The Favourites tab is shown once first, so the return after pop is a second showing of
        // it.
        a.screenNavigator.goToFavourites();
        // Waits for the tab's list but drops it, since the list is looked up again after pop.
        list(a, FavouriteController.class);
        a.screenNavigator.goToLocation(new LocationChargerProperties(10L, "Harpa", ChargerType.LOCAL));
        AppFixture.waitFor(() -> a.findViewById(R.id.iv_favourite) != null);
        a.findViewById(R.id.iv_favourite).performClick();
        // The star turning selected means the favourite was saved.
        AppFixture.waitFor(() -> a.findViewById(R.id.iv_favourite).isSelected());
        // Popping the location screen returns to home with the Favourites tab.
        a.screenNavigator.pop();
        RecyclerView list = list(a, FavouriteController.class);
        AppFixture.waitFor(() -> "Harpa".equals(titles(list)));
    }

    private static void deviceAt(double lat, double lng) {
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(lat);
        at.setLongitude(lng);
        // The fix is stamped with the current time.
        at.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled in the shadow before the fix is sent.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(at);
    }

    /** The list of that home tab, once it is shown. */
    private static RecyclerView list(MainActivity a, Class<? extends Controller> tab) throws Exception {
        // One-element array so the lambda can hand the found view back out.
        View[] view = {null};
        AppFixture.waitFor(() -> {
            // Until home is on top, the wait keeps going.
            if (!(AppFixture.top(a) instanceof HomeController)) return false;
            for (Router router : AppFixture.top(a).getChildRouters()) {
                // The tab is matched by the class of its router's root controller; if several
                // match, the last one wins.
                if (router.hasRootController() && tab.isInstance(router.getBackstack().get(0).controller())) {
                    view[0] = router.getBackstack().get(0).controller().getView();
                }
            }
            return view[0] != null;
        });
        // Both tabs use the same locations_list id inside their own views, so the lookup is scoped
        // to the matched tab's view.
        return view[0].findViewById(R.id.locations_list);
    }

    private static String titles(RecyclerView list) {
        StringBuilder titles = new StringBuilder();
        // Titles are joined with ", " and no separator before the first; no rows give an empty
        // string.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(i > 0 ? ", " : "").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_location_title)).getText());
        }
        return titles.toString();
    }
}
