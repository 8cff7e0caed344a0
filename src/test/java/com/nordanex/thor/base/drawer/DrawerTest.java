/*
 * Robolectric tests that start the main activity for signed-in test accounts and drive the
 * navigation drawer, checking which controller ends up on top. They cover menu rows to the wallet,
 * logout and login, back with the drawer open, the switch-user dialog, the charging entry, web
 * links, onboarding and a bottom sheet after recreation. Steps go through AppFixture.waitFor with
 * conditions that stay false until the menu or screen is ready, as tap does while a row is
 * missing.
 */
package com.nordanex.thor.base.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.nordanex.thor.R;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.model.bodies.charging.ChargingCommandBody;
import com.nordanex.thor.networking.AppSession;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.web.WebViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs the activity, views and dialogs on the JVM and gives shadows for reading the
 * WebView and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Taps the drawer's row with that id, once the menu shows it; false while it isn't there. */
    private static boolean tap(MainActivity a, MenuModel.MenuItemId id) {
        // Null before the drawer's layout exists, and tap then reports false.
        ExpandableListView list = a.findViewById(R.id.expandable_list);
        ExpandableListAdapter adapter = list == null ? null : list.getExpandableListAdapter();
        // Each group is expanded before its children are searched, since collapsed children have
        // no flat position.
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            list.expandGroup(g);
            if (((MenuModel) adapter.getGroup(g)).getId() == id) {
                // The click goes through the flat list position; the result says whether a click
                // listener handled it.
                return list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            }
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((MenuModel) adapter.getChild(g, c)).getId() == id) {
                    return list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
                }
            }
        }
        // No row in the menu as it stands has that id.
        return false;
    }

    @Test
    public void theSignedInMenuLeadsToTheWalletAndLogsOutToTheAnonymousMenu() throws Exception {
        // Signed in before the activity starts, so it opens on the home screen.
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        assertTrue(AppFixture.top(a) instanceof HomeController);
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.PAYMENT));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WalletController);
        // Back from the wallet before the logout row is tapped.
        a.onBackPressed();
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.LOGOUT));
        // The login row belongs to the menu shown after logout, so waiting to tap it also waits
        // for the logout to take effect.
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.LOGIN));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController);
    }

    @Test
    public void backWithTheDrawerOpenClosesTheDrawerAndKeepsTheScreen() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        // Back from the tabs screen leads to home, the simple menu, whose drawer lies inside its layout.
        a.onBackPressed();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SimpleMenuController);
        DrawerLayout drawer = AppFixture.top(a).getView().findViewById(R.id.drawer_layout);
        // Opened without animation, so it is open at once before back is pressed.
        drawer.openDrawer(Gravity.START, false);
        // Back has to close the drawer instead of leaving the screen or finishing the activity.
        a.onBackPressed();
        // The drawer moves as its frames are drawn.
        AppFixture.waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.START);
        });
        assertFalse(a.isFinishing());
        assertTrue(AppFixture.top(a) instanceof SimpleMenuController);
    }

    @Test
    public void withTwoUsersSignedInTheSwitchUserRowStaysAndOffersTheOther() throws Exception {
        SignedIn.as("carla@example.com", "carla-pass");
        // Two accounts are signed in; the switch dialog is expected to offer the earlier one.
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        // Holds the latest menu the home screen's view model emits.
        java.util.concurrent.atomic.AtomicReference<MenuItemsData> menu = new java.util.concurrent.atomic.AtomicReference<>();
        ((HomeController) AppFixture.top(a)).viewModel.menuItems().subscribe(menu::set);
        // Waits until some group of the menu has a switch-user row.
        AppFixture.waitFor(() -> menu.get() != null && menu.get().getChildList().values().stream()
                .anyMatch(rows -> rows.stream().anyMatch(row -> row.getId() == MenuModel.MenuItemId.SWITCH_PROFILE)));
        // A menu built late for one user would land now.
        Thread.sleep(1500);
        AppFixture.waitFor(() -> true);
        // Tapped once, outside a wait: the row must still be there after any late menu.
        assertTrue(tap(a, MenuModel.MenuItemId.SWITCH_PROFILE));
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's first entry must be the other account's display name.
        assertEquals("Carla Lind", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
    }

    @Test
    public void aSessionFoundByTheAppsPollingShowsTheChargingEntryWhichOpensIt() throws Exception {
        try {
            // Starts a session on the server for this account before the app runs, so the app's
            // polling has one to find.
            new AppSession("bjorn@example.com", "bjorn-pass").retrofit.create(DuskyPrivateService.class)
                    .startCharging(new ChargingCommandBody("IS*LOC*E1001", null, null, null, 5001L, false, null, null, false)).blockingGet();
        } catch (RuntimeException alreadyCharging) {
            // Another test of this run started Bjorn's session on this connector.
        }
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity a = AppFixture.start();
        // The charging item turns visible only once the app has found the session.
        AppFixture.waitFor(() -> ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_charging).isVisible());
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_charging, 0);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof CurrentChargingV3Controller);
    }

    /**
     * The URL the web screen's WebView loaded last, read from its Robolectric shadow.
     */
    private static String shownPage(MainActivity a) {
        return shadowOf((WebView) AppFixture.top(a).getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theDrawersLinksOpenTheWebScreenAndTheTipsWhichSkipBack() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.OUR_SERVICE));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WebViewController);
        assertEquals("https://localhost/", shownPage(a));
        // Back from the web screen before the help row is tapped.
        a.onBackPressed();
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.HELP));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof OnboardingController);
        ((OnboardingController) AppFixture.top(a)).skipButton.performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof HomeController);
    }

    @Test
    public void theCustomMenuLinkCarriesTheUsersTokenForALinkedAccount() throws Exception {
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity a = AppFixture.start();
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.CUSTOM_MENU_LINK));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WebViewController);
        // Splits the loaded URL at the token parameter into the page address and the token value.
        String[] link = shownPage(a).split("\\?token=");
        assertTrue(link[0], link[0].matches("https://localhost:8443/custom-menu/(en|is)"));
        // Reads the fixture server's private token map by reflection; the token in the link must
        // be a key there, stored with the value 2.
        java.lang.reflect.Field tokens = AppFixture.server().getClass().getDeclaredField("tokens");
        tokens.setAccessible(true);
        assertEquals(2L, (long) ((java.util.Map<?, ?>) tokens.get(AppFixture.server())).get(link[1]));
    }

    @Test
    public void theLinkOfferForAnUnlinkedAccountClosesOnARotation() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity before = AppFixture.start();
        AppFixture.waitFor(() -> tap(before, MenuModel.MenuItemId.CUSTOM_MENU_LINK));
        // This account has no linked account, so the tap shows the offer bottom sheet.
        AppFixture.waitFor(() -> offer(before) != null && offer(before).getView() != null);
        // Recreates the activity as a rotation does; the offer must be gone and home on top.
        MainActivity a = AppFixture.recreate();
        AppFixture.waitFor(() -> offer(a) == null && AppFixture.top(a).getView() != null);
        assertTrue(AppFixture.top(a) instanceof HomeController);
    }

    private static androidx.fragment.app.Fragment offer(MainActivity a) {
        // showGeneralBottomSheet tags the sheet with the dialog's simple class name, which this
        // looks up.
        return a.getSupportFragmentManager().findFragmentByTag(com.nordanex.thor.base.GeneralBottomSheetDialog.class.getSimpleName());
    }
}
