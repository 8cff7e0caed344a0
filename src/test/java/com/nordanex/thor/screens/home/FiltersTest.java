/*
 * Applies and then resets the location filters from home, checking which location names the list
 * tab shows. The test records onboarding as shown, starts the app and waits for both sample
 * locations. It filters by plug Type 2, the BOOKABLE attribute and a minimum power of 20 and
 * expects only Harpa. It then resets and expects both back. filter drives the filters screen,
 * shown finds the list tab's page among home's child routers, and names collects the text of one
 * view per row.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.nordanex.thor.R;
import com.nordanex.thor.database.filters.ChargerAttributeFilter;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Test
    public void aChosenPlugTypeAttributeAndMinimumPowerLeaveOnlyTheirLocationsAndResetBringsThemBack() throws Exception {
        // Onboarding is recorded as shown in the nordanex_shared_pref preferences before start, so
        // home is reached without the tips covering it.
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        // containsAll rather than equals, since other locations may be listed too before any
        // filter is applied.
        AppFixture.waitFor(() -> shown(a).containsAll(Set.of("Harpa", "Hl\u00ed\u00f0arendi")));
        filter(a, "Type 2", ChargerAttributeFilter.BOOKABLE, 20, R.id.btn_apply_filters);
        // equals here: the filter must leave Harpa alone, not merely keep it among others.
        AppFixture.waitFor(() -> shown(a).equals(Set.of("Harpa")));
        // With a null plug and zero power, the plug loop and the seek bar are skipped; the
        // attribute loop then clicks only rows whose tag is null.
        filter(a, null, null, 0, R.id.btn_reset_filters);
        AppFixture.waitFor(() -> shown(a).containsAll(Set.of("Harpa", "Hl\u00ed\u00f0arendi")));
    }

    /**
     * Opens the filters from home's toolbar, picks the plug type, the attribute and the minimum power
     * and presses the button, once the list's 2 s window is over (LocationsListPresenter shows the
     * first result of each).
     */
    private static void filter(MainActivity a, String plug, ChargerAttributeFilter attribute, int minPower, int button) throws Exception {
        // Time at which the filters open; the press below waits until more than 2000 ms have
        // passed since this moment.
        long shown = System.currentTimeMillis();
        a.findViewById(R.id.btn_filters).findViewById(R.id.root_view).performClick();
        // The screen counts as ready once exactly the two plug rows, Type 2 and CCS, are bound.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof FiltersController
                && names(a.findViewById(R.id.plug_type_list), R.id.text1).equals(Set.of("Type 2", "CCS")));
        RecyclerView plugs = a.findViewById(R.id.plug_type_list);
        // A null plug ends the loop at once; contentEquals compares the row's CharSequence text
        // without turning it into a String.
        for (int i = 0; plug != null && i < plugs.getChildCount(); i++) {
            if (plug.contentEquals(((TextView) plugs.getChildAt(i).findViewById(R.id.text1)).getText())) plugs.getChildAt(i).performClick();
        }
        ViewGroup attributes = a.findViewById(R.id.charger_attributes_list);
        for (int i = 0; i < attributes.getChildCount(); i++) {
            // Rows are matched by identity between their tag and the enum constant, so only the
            // row tagged with that attribute is clicked.
            if (attributes.getChildAt(i).getTag() == attribute) attributes.getChildAt(i).performClick();
        }
        // A user's drag reaches the bar's listener.
        SeekBar seekBar = a.findViewById(R.id.seek_bar);
        // The listener sits in a private SeekBar field and is read by reflection, because
        // setProgress reports fromUser as false.
        Field listener = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        listener.setAccessible(true);
        // Progress 20 is passed with fromUser true; a minPower of 0 leaves the bar untouched.
        if (minPower > 0) ((SeekBar.OnSeekBarChangeListener) listener.get(seekBar)).onProgressChanged(seekBar, minPower, true);
        AppFixture.waitFor(() -> System.currentTimeMillis() - shown > 2000);
        a.findViewById(button).performClick();
        // Both the apply and the reset buttons are expected to close the filters and bring home
        // back on top.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof HomeController);
    }

    /** The names in the list tab (the favourites tab's list has the same id). */
    private static Set<String> shown(MainActivity a) {
        // Each child router holds one tab; the first backstack entry is taken as that tab's root
        // page, and an empty backstack gives null.
        for (Router router : AppFixture.top(a).getChildRouters()) {
            Controller page = router.getBackstack().isEmpty() ? null : router.getBackstack().get(0).controller();
            // A page whose view does not exist yet is skipped, so an unready tab yields an empty
            // set and the caller's wait keeps trying.
            if (page instanceof LocationsListController && page.getView() != null) {
                return names(page.getView().findViewById(R.id.locations_list), R.id.tv_location_title);
            }
        }
        return Set.of();
    }

    private static Set<String> names(ViewGroup rows, int text) {
        Set<String> names = new HashSet<>();
        // A null list yields an empty set, which covers a list that has not been inflated yet.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(text)).getText().toString());
        }
        return names;
    }
}
