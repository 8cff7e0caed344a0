/*
 * Exercises registration built from a server-supplied form; formShown opens the registration
 * selection screen, picks the subscriber path and waits for the four-row form. One test fills the
 * fields, submits and accepts the terms dialog. It then expects the menu screen, with the new user
 * as the current user. The other test builds its own form from JSON and checks that a field tied
 * to a select box by a condition shows and hides as the option changes.
 */
package com.nordanex.thor.screens.registration;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme;
import com.nordanex.thor.screens.simple_menu.SimpleMenuController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.views.MaterialSpinner;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void theServersFormRegistersAfterTheTermsAndSignsTheNewUserIn() throws Exception {
        RegistrationController registration = formShown();
        // The controller's activity is the MainActivity started in formShown.
        MainActivity a = (MainActivity) registration.getActivity();

        List<EditText> fields = new ArrayList<>();
        // EditTexts come in view-tree order, and the four values below are written to the first
        // four of them in that order.
        collect(registration.formLayout, fields);
        String[] values = {"Eva", "Berg", "eva@example.com", "eva-pass"};
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        // Submitting through the second child of the form root opens the terms dialog instead of
        // registering at once.
        registration.formLayoutRoot.getChildAt(1).performClick();
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog terms = ShadowDialog.getLatestDialog();
        // The flow goes on only after the terms are accepted, ending on the simple menu screen.
        terms.findViewById(R.id.btn_accept).performClick();

        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SimpleMenuController);
        // The auth repository is read by reflection from the navigator's field so the check sees
        // the app's own signed-in user; toNullable gives null when no user is current, and
        // getEmail would then fail.
        Field field = DefaultScreenNavigator.class.getDeclaredField("authRepository");
        field.setAccessible(true);
        AuthRepository auth = (AuthRepository) field.get(a.screenNavigator);
        assertEquals("eva@example.com", auth.currentUserObservable().blockingFirst().toNullable().getEmail());
    }

    @Test
    public void choosingAnOptionShowsTheFieldsThatDependOnIt() throws Exception {
        RegistrationController registration = formShown();
        // Single quotes are swapped for double quotes before parsing so the JSON can sit in a Java
        // literal without escapes. One row holds a CustomerType select box with two options and an
        // Invoice check box that applies only when CustomerType == company.
        List<RegistrationFormRowScheme> rows = new Moshi.Builder().build()
                .<List<RegistrationFormRowScheme>>adapter(Types.newParameterizedType(List.class, RegistrationFormRowScheme.class))
                .fromJson(("[{'category':'row','id':'r1','columns':["
                        + "{'category':'field','id':'c1','type':'selectBox','name':'CustomerType','label':'Customer',"
                        + "'options':[{'title':'Private','value':'private'},{'title':'Company','value':'company'}]},"
                        + "{'category':'field','id':'c2','type':'checkBox','name':'Invoice','label':'Invoice by mail',"
                        + "'conditionReference':'CustomerType','conditionOperator':'==','conditionValue':'company'}]}]").replace('\'', '"'));
        registration.formProcessor.buildForm(registration.getActivity(), registration.formLayout, rows, 5, "", false);
        // Each row becomes a child of the form layout and each column a child of the row; the
        // select box sits one level deeper, inside a wrapper.
        ViewGroup line = (ViewGroup) registration.formLayout.getChildAt(0);
        MaterialSpinner<?> customer = (MaterialSpinner<?>) ((ViewGroup) line.getChildAt(0)).getChildAt(0);
        View invoice = line.getChildAt(1);
        // The spinner's options are usable only once its inner AutoCompleteTextView has an
        // adapter, so selection waits for it.
        AppFixture.waitFor(() -> customer.findViewById(R.id.acet_spinner) instanceof android.widget.AutoCompleteTextView
                && ((android.widget.AutoCompleteTextView) customer.findViewById(R.id.acet_spinner)).getAdapter() != null);
        // No option is chosen yet, so the condition fails and the check box starts GONE.
        assertEquals(View.GONE, invoice.getVisibility());
        // Index 1 is the company option, so the condition matches and the field becomes VISIBLE;
        // index 0, private, hides it again.
        customer.selectObjectById(1);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        customer.selectObjectById(0);
        assertEquals(View.GONE, invoice.getVisibility());
    }

    private static RegistrationController formShown() throws Exception {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        MainActivity a = AppFixture.start();
        // All four arguments are null; the selection screen is then expected to show its
        // subscriber button once loaded.
        a.screenNavigator.goToRegistrationSelect(null, null, null, null);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RegistrationSelectionController
                && ((RegistrationSelectionController) AppFixture.top(a)).subscriberBtn.getVisibility() == View.VISIBLE);
        ((RegistrationSelectionController) AppFixture.top(a)).subscriberBtn.performClick();
        // Four children in the form layout mark the server form as built.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RegistrationController
                && ((RegistrationController) AppFixture.top(a)).formLayout.getChildCount() == 4);
        return (RegistrationController) AppFixture.top(a);
    }

    /**
     * Depth-first, child-order walk collecting every EditText at or below the given view.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
