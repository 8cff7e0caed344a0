/*
 * Checks that the app opens on home with three tabs named Map, List and Favourites, in that order.
 * Before each test, onboarding is recorded as shown in the app's shared preferences so that the
 * tips do not come up first.
 */
package com.nordanex.thor.screens.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void skipTips() {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
    }

    @Test
    public void theAppStartsAtHomeWithItsTabs() throws Exception {
        MainActivity a = AppFixture.start();
        // Tabs are read only once home is the top controller, since its view holds the tab layout.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof HomeController);
        TabLayout tabs = AppFixture.top(a).getView().findViewById(R.id.tab_layout);
        // Exactly three tabs; the indices 0 to 2 read below rely on this count.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Map", tabs.getTabAt(0).getText().toString());
        assertEquals("List", tabs.getTabAt(1).getText().toString());
        assertEquals("Favourites", tabs.getTabAt(2).getText().toString());
    }
}
