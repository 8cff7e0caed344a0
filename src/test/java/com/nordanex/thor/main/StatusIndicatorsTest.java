/*
 * Drives MainActivity under Robolectric to check the status indicators. Popups pushed into the
 * activity view model's popup consumer should show in a PopupBottomSheet. With no active network,
 * NoNetworkFragment should show until Try again is pressed with the network back. Each test starts
 * the app through AppFixture and passes conditions to AppFixture.waitFor before it reads fragments
 * or views.
 */
package com.nordanex.thor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.no_network.NoNetworkFragment;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet;
import com.nordanex.thor.screens.status_indicators.PopupType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusIndicatorsTest {

    /**
     * Finds a fragment by a tag equal to the class's simple name, so a fragment added under any
     * other tag is not seen; null means none was found.
     */
    private static Fragment shown(MainActivity a, Class<?> type) {
        return a.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    @Test
    public void aPopupShowsInTheSheetAndTheNextOneReplacesItsText() throws Exception {
        MainActivity a = AppFixture.start();
        a.activityViewModel.onPopup().accept(new Popup(PopupType.LOADING, "Sending", null));
        // Both the fragment and its view are required, because the next steps read the sheet's
        // view.
        AppFixture.waitFor(() -> shown(a, PopupBottomSheet.class) != null && shown(a, PopupBottomSheet.class).getView() != null);
        Fragment sheet = shown(a, PopupBottomSheet.class);
        a.activityViewModel.onPopup().accept(new Popup(PopupType.ERROR, "Boom", null));
        AppFixture.waitFor(() -> "Boom".equals(((TextView) sheet.getView().findViewById(R.id.tv_bottom_sheet_message)).getText().toString()));
        // The test expects the same instance as before the ERROR popup: the second popup changes
        // the message of the open sheet instead of adding another sheet.
        assertEquals(sheet, shown(a, PopupBottomSheet.class));
    }

    @Test
    public void offlineTheAppShowsThePageUntilTryAgainFindsTheNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later; setting the active network to null makes the
        // app start with no network.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity a = AppFixture.start();
        AppFixture.waitFor(() -> shown(a, NoNetworkFragment.class) != null && shown(a, NoNetworkFragment.class).getView() != null);
        // This first click happens while the network is still missing, so the page is expected to
        // stay.
        shown(a, NoNetworkFragment.class).getView().findViewById(R.id.btn_try_again).performClick();
        AppFixture.waitFor(() -> shown(a, NoNetworkFragment.class) != null);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shown(a, NoNetworkFragment.class).getView().findViewById(R.id.btn_try_again).performClick();
        AppFixture.waitFor(() -> shown(a, NoNetworkFragment.class) == null);
        assertNull(shown(a, NoNetworkFragment.class));
    }

    @Test
    public void theOfflinePageStaysAndWorksAfterARotation() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppFixture.start();
        // The app is recreated after starting offline, standing for a rotation; every check after
        // this uses the recreated activity.
        MainActivity a = AppFixture.recreate();
        AppFixture.waitFor(() -> shown(a, NoNetworkFragment.class) != null && shown(a, NoNetworkFragment.class).getView() != null);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shown(a, NoNetworkFragment.class).getView().findViewById(R.id.btn_try_again).performClick();
        AppFixture.waitFor(() -> shown(a, NoNetworkFragment.class) == null);
    }
}
