package com.nordanex.thor.base.drawer;

import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.payment.wallet.WalletController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Taps the drawer's row with that id, once the menu shows it; false while it isn't there. */
    private static boolean tap(MainActivity a, MenuModel.MenuItemId id) {
        ExpandableListView list = a.findViewById(R.id.expandable_list);
        ExpandableListAdapter adapter = list == null ? null : list.getExpandableListAdapter();
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            list.expandGroup(g);
            if (((MenuModel) adapter.getGroup(g)).getId() == id) {
                return list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            }
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((MenuModel) adapter.getChild(g, c)).getId() == id) {
                    return list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);
                }
            }
        }
        return false;
    }

    @Test
    public void theSignedInMenuLeadsToTheWalletAndLogsOutToTheAnonymousMenu() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        assertTrue(AppFixture.top(a) instanceof HomeController);
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.PAYMENT));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WalletController);
        a.onBackPressed();
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.LOGOUT));
        AppFixture.waitFor(() -> tap(a, MenuModel.MenuItemId.LOGIN));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController);
    }
}
