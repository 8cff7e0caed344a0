/*
 * Checks the simple menu screen in three cases. Going home shows the menu attached to a window
 * with its login button visible. With two accounts signed in, the drawer's switch-user row opens a
 * dialog, and tapping the other account's row makes that account current. With onboarding marked
 * as shown, the fourth button opens home on its third page. The switch test reads the navigator's
 * private authRepository field through reflection to see the current user.
 */
package com.nordanex.thor.screens.simple_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.home.HomeController;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SimpleMenuTest {

    @Test
    public void homeIsTheSimpleMenuOnScreen() throws Exception {
        MainActivity a = AppFixture.start();
        a.screenNavigator.goHome();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SimpleMenuController);
        View view = AppFixture.top(a).getView();
        assertTrue(view.isAttachedToWindow());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void theDrawersSwitchUserRowOpensTheMenusDialogWhoseRowMakesThatUserCurrent() throws Exception {
        com.nordanex.thor.networking.SignedIn.as("carla@example.com", "carla-pass");
        // The test expects the later sign-in to be current when the app starts, so picking the
        // first account's row has to change the current user.
        com.nordanex.thor.networking.SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goHome();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SimpleMenuController);
        ((SimpleMenuController) AppFixture.top(a)).drawerPresenter.onSwitchUserClicked();
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // withText returns the parent of the matching label, so the click goes to the row that
        // holds the name rather than to the label.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Carla Lind").performClick();
        java.lang.reflect.Field auth = com.nordanex.thor.ui.DefaultScreenNavigator.class.getDeclaredField("authRepository");
        auth.setAccessible(true);
        com.nordanex.thor.data.auth.AuthRepository users = (com.nordanex.thor.data.auth.AuthRepository) auth.get(a.screenNavigator);
        // The check reads the current user's e-mail each time and passes once it is the picked
        // account's.
        AppFixture.waitFor(() -> "carla@example.com".equals(users.currentUserObservable().blockingFirst().toNullable().getEmail()));
    }

    /** The row of a list whose text is that, or null. */
    private static View withText(View view, String text) {
        // The search is depth-first: a match returns its parent, the first match in child order
        // wins, and a view that neither matches nor has children yields null.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (View) view.getParent();
        // The instanceof test in the loop condition skips plain views, which have no children to
        // search.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theFourthButtonOpensTheFavourites() throws Exception {
        // Onboarding is recorded as shown in the app's shared preference file before the activity
        // starts, as start() in the support tests does to get past the tips.
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToSimpleMenu();
        View four = AppFixture.top(a).getView().findViewById(R.id.btn_action_four);
        // The binding sets its click listeners on the next frame.
        AppFixture.waitFor(() -> shadowOf(four).getOnClickListener() != null);
        four.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof HomeController);
        ViewPager pager = AppFixture.top(a).getView().findViewById(R.id.view_pager);
        // Index 2 is the pager's third page, so the fourth button must open home on that page
        // rather than on the first.
        assertEquals(2, pager.getCurrentItem());
    }
}
