/*
 * Signs a user in through the navigator's own auth repository, opens the profile, reads the four
 * form fields, edits the first name and saves. The save must raise a success popup and update the
 * stored user in the multi-user list. It must also change the first name held by the server, which
 * is read back through a separate session.
 */
package com.nordanex.thor.screens.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordanex.thor.R;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.AppSession;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.screens.status_indicators.Popup;
import com.nordanex.thor.screens.status_indicators.PopupType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String EMAIL = "carla@example.com";

    @Test
    public void theProfileShowsTheUsersDataAndSavesTheEditedForm() throws Exception {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        // The repository is a declared field of DefaultScreenNavigator read by reflection, so
        // login runs on the same instance the app uses, and blockingGet holds the test until it
        // finishes.
        Field auth = DefaultScreenNavigator.class.getDeclaredField("authRepository");
        auth.setAccessible(true);
        ((AuthRepository) auth.get(a.screenNavigator)).login(EMAIL, "carla-pass").blockingGet();
        List<Popup> popups = new ArrayList<>();
        a.activityViewModel.popups().subscribe(popups::add);
        a.screenNavigator.goToProfile();
        List<EditText> fields = new ArrayList<>();
        // The list is rebuilt on every check so repeated checks never pile up duplicates; four
        // fields with a filled first one means the user's data arrived.
        AppFixture.waitFor(() -> {
            fields.clear();
            if (AppFixture.top(a) instanceof ProfileController) collect(AppFixture.top(a).getView().findViewById(R.id.layout_form), fields);
            return fields.size() == 4 && fields.get(0).getText().length() > 0;
        });
        assertEquals("Carla", fields.get(0).getText().toString());

        // Fields are in view-tree order: index 0 takes the new first name and index 3 gets the
        // current password before saving.
        fields.get(0).setText("Carlota");
        fields.get(3).setText("carla-pass");
        ViewGroup root = AppFixture.top(a).getView().findViewById(R.id.layout_form_root);
        // The second child of the form root is the control that submits the form.
        root.getChildAt(1).performClick();
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(PopupType.SUCCESS, popups.get(0).getPopupType());
        // The greeting, the drawer and the switch-user list read the name now saved.
        assertEquals("Carlota Lind", ((AuthRepository) auth.get(a.screenNavigator)).multiUsersObservable().blockingFirst().get(0).getName());
        // A fresh session with the same credentials reads the server's copy, so the check does not
        // rest on local state.
        assertEquals("Carlota", new AppSession(EMAIL, "carla-pass").retrofit.create(UserService.class)
                .getUserDataJson().blockingGet().get("FirstName"));
    }

    /**
     * Depth-first walk in child order that appends every EditText at or below the given view, the
     * view itself included.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
