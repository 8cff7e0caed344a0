/*
 * Checks how the onboarding tips depend on the BootstrapPreferences stored in the app's shared
 * preferences file. On a first run the tips screen is on top with one tip. Skipping it leads to
 * the simple menu and clears the should-show flag. When the flag is set beforehand, the app
 * settles with the simple menu at the root of the backstack and no tips controller anywhere in it.
 */
package com.nordanex.thor.screens.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void firstRunShowsTheTipsAndLeavingThemStoresIt() throws Exception {
        MainActivity activity = AppFixture.start();
        // The child count condition waits for the list to be filled, so getChildAt(0) below has a
        // row.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof OnboardingController
                && ((OnboardingController) AppFixture.top(activity)).tipsList.getChildCount() == 1);
        OnboardingController tips = (OnboardingController) AppFixture.top(activity);
        assertEquals("Find a charger",
                ((TextView) tips.tipsList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        tips.skipButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof SimpleMenuController);
        // A fresh BootstrapPreferences reads the same file, so it sees what the skip stored.
        assertFalse(new BootstrapPreferences(prefs()).getShouldShowOnboarding());
    }

    @Test
    public void laterRunGoesHomeWithoutTheTips() throws Exception {
        new BootstrapPreferences(prefs()).updateWasOnboardingShown();
        MainActivity activity = AppFixture.start();
        // Waits until the stored version code differs from -1, which marks start-up as having
        // reached that point.
        AppFixture.waitFor(() -> new BootstrapPreferences(prefs()).getInitializedVersionCode() != -1);
        // The initializer's result reaches the main thread just after the version is stored.
        Thread.sleep(200);
        // The condition is true on its first check, so this call just follows the sleep before the
        // backstack is read.
        AppFixture.waitFor(() -> true);
        // Home, the simple menu, lies at the root, with no tips above it.
        assertTrue(activity.router.getBackstack().get(0).controller() instanceof SimpleMenuController);
        assertTrue(activity.router.getBackstack().stream().noneMatch(t -> t.controller() instanceof OnboardingController));
    }

    /**
     * Each call opens the same named file in private mode, so every BootstrapPreferences here
     * shares its values.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE);
    }
}
