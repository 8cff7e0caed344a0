/*
 * Drives settings-related screens of a MainActivity run under Robolectric, and checks results on
 * the UI and, where a change is stored remotely, on the replacement server. Most tests sign a
 * seeded user in through AppSession before AppFixture.start. They then reach a screen through
 * screenNavigator or a deep-link intent and wait with AppFixture.waitFor until the expected
 * controller is on top. After acting on its views, they read the server back through the session's
 * own Retrofit or AppFixture.server(). The @Before step marks the tips as shown before every test,
 * and the remaining tests cover deep links, push messages, push tokens and restoring the message
 * screen.
 */
package com.nordanex.thor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.nordanex.thor.R;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.AppSession;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.password_change.PasswordChangeController;
import com.nordanex.thor.stub.server.ReplacementServer;
import com.nordanex.thor.screens.settings.SettingsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The onboarding flag is written to the nordanex_shared_pref preferences before any activity
     * starts, so each AppFixture.start lands past the tips.
     */
    @Before
    public void skipTips() {
        new BootstrapPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
    }

    @Test
    public void choosingALanguageTellsTheServerAndMarksIt() throws Exception {
        // The session is opened before the activity starts, so the app comes up signed in, and
        // session.retrofit later serves as a separate client that reads the server's state.
        AppSession session = new AppSession("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToLanguages();
        // The row count is part of the condition so the click on row 1 below never hits an unbound
        // list.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LanguageController && list(a, R.id.list_languages).getChildCount() == 2);
        list(a, R.id.list_languages).getChildAt(1).performClick();

        UserService users = session.retrofit.create(UserService.class);
        // Reads UiCulture straight from the server with the session's client; the wait ends only
        // once picking row 1 has been stored there as is-IS.
        AppFixture.waitFor(() -> "is-IS".equals(users.getUserDataJson().blockingGet().get("UiCulture")));
        // Row 1's checkmark becoming visible shows the list was rebound with the new selection.
        AppFixture.waitFor(() -> list(a, R.id.list_languages).getChildAt(1).findViewById(R.id.iv_checkmark).getVisibility() == View.VISIBLE);
        // The language left is no longer greyed out.
        assertTrue(((TextView) list(a, R.id.list_languages).getChildAt(0).findViewById(R.id.text1)).getCurrentTextColor()
                != ((TextView) list(a, R.id.list_languages).getChildAt(1).findViewById(R.id.text1)).getCurrentTextColor());
        // The app's texts follow the language, and back.
        AppFixture.waitFor(() -> "Beiðnir".equals(a.localisationService.getTranslation(R.string.nav_tickets).blockingGet()));
        // A text the language lacks reads in English, not as its key.
        assertEquals("Start charging", a.localisationService.getTranslation(R.string.start_charging).blockingGet());
        // Clicking row 0 picks the other language again, which must bring the nav_tickets
        // translation back to its English text.
        list(a, R.id.list_languages).getChildAt(0).performClick();
        AppFixture.waitFor(() -> "Tickets".equals(a.localisationService.getTranslation(R.string.nav_tickets).blockingGet()));
    }

    @Test
    public void notificationSettingsAreReadAndChangedOnTheServer() throws Exception {
        AppSession session = new AppSession("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToSettings();
        // The settings list has three rows here, and row 0 opens the notification settings, which
        // reuses the list_settings id for its own two rows.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SettingsController && list(a, R.id.list_settings).getChildCount() == 3);
        list(a, R.id.list_settings).getChildAt(0).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SettingsNotificationsController
                && list(a, R.id.list_settings).getChildCount() == 2);
        // The cast is safe only because the wait above has already proved the top controller's
        // type.
        SettingsNotificationsController controller = (SettingsNotificationsController) AppFixture.top(a);
        // Row 1 must be the News service, so the switch clicked below is the one the server check
        // reads back.
        assertEquals("News", ((TextView) controller.list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        controller.list.getChildAt(1).findViewById(R.id.sw_setting).performClick();
        // Unlike the News switch, the pre-auth switch is checked locally through
        // settingsPreferences, not on the server.
        controller.showPreauthSwitch.performClick();

        DuskyPrivateService service = session.retrofit.create(DuskyPrivateService.class);
        // Service 1 of the server's first notification group must turn enabled, matching the News
        // row toggled above.
        AppFixture.waitFor(() -> service.getNotificationSettings().blockingGet().get(0).getServices().get(1).getEnabled());
        assertTrue(controller.settingsPreferences.getShowPreAuthAmount());
    }

    @Test
    public void thePrivacyPolicyShowsTheAcceptedTextAndCanBeDeclined() throws Exception {
        AppSession session = new AppSession("anna@example.com", "anna-pass");
        DuskyPrivateService service = session.retrofit.create(DuskyPrivateService.class);
        // Consent 1 is accepted on the server before the activity starts, so the privacy screen
        // should open in its accepted state with acceptedText shown.
        service.acceptGdpr(1).blockingGet();
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToPrivacyPolicy();
        // The content text is part of the wait, so the assertions below run only once the policy
        // text has loaded.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SettingsPrivacyPolicyController
                && "We keep your charging history.".equals(((SettingsPrivacyPolicyController) AppFixture.top(a)).contentText.getText().toString()));
        SettingsPrivacyPolicyController controller = (SettingsPrivacyPolicyController) AppFixture.top(a);
        assertEquals(View.VISIBLE, controller.acceptedText.getVisibility());
        // Declining must take the user off the screen and leave the server's first active consent
        // not accepted.
        controller.btnDisagree.performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof SettingsPrivacyPolicyController));
        assertFalse(service.getActiveConsents().blockingGet().get(0).getAccepted());
    }

    @Test
    public void termsNotYetAcceptedAreAcceptedOnTheirScreen() throws Exception {
        // A second seeded user is signed in here; only a DuskyPrivateService on that session's
        // client is kept, to read the terms afterwards.
        DuskyPrivateService service = new AppSession("carla@example.com", "carla-pass").retrofit.create(DuskyPrivateService.class);
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToTermsAndConditions();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SettingsPrivacyPolicyController
                && "Use the chargers with care.".equals(((SettingsPrivacyPolicyController) AppFixture.top(a)).contentText.getText().toString()));
        ((SettingsPrivacyPolicyController) AppFixture.top(a)).btnDisagree.performClick();
        // On the terms screen the button held in btnDisagree is the one pressed, and afterwards
        // the server's first active terms must read as accepted.
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof SettingsPrivacyPolicyController));
        assertTrue(service.getActiveTerms().blockingGet().get(0).getAccepted());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        MainActivity a = AppFixture.start();
        a.screenNavigator.goToAbout();
        // No session is opened, so the About screen is reached signed out, and its version text is
        // matched only by its ending.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AboutController
                && ((AboutController) AppFixture.top(a)).versionText.getText().toString().endsWith("324"));
    }

    /**
     * Wraps a URI in an ACTION_VIEW intent, the form in which the tests below start the activity
     * with a deep link.
     */
    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void aPasswordResetLinkOpensThePasswordChange() throws Exception {
        // The link carries an address and a reset code in its fragment path, and opening the app
        // with it must land on the password change screen.
        MainActivity a = AppFixture.start(link("https://localhost/#/forgottenPassword/anna@example.com/resetCode/r123/x"));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PasswordChangeController);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAccountValidationLinkValidatesTheAccountAtLogin() throws Exception {
        // Reaches into the server's private users field by reflection; the cast below assumes it
        // maps Long ids to mutable per-user maps.
        Field users = AppFixture.server().getClass().getDeclaredField("users");
        users.setAccessible(true);
        // The record at id 4 is given ValidationCode v123, the same code the link below carries,
        // so the link's code can match.
        Map<String, Object> carla = ((Map<Long, Map<String, Object>>) users.get(AppFixture.server())).get(4L);
        carla.put("ValidationCode", "v123");
        MainActivity a = AppFixture.start(link("https://localhost/#/validateUserRegistration/carla@example.com/validationCode/v123/x"));
        // The server dropping ValidationCode from that record shows the link was applied, and the
        // login screen must be on top at that point.
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof LoginController && !carla.containsKey("ValidationCode"));
    }

    @Test
    public void theLinksReachTheAppAndAnUnknownEvseOnlyShowsItsError() throws Exception {
        new AppSession("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        // Each URI must resolve through the installed intent filters to MainActivity, with and
        // without an explicit port; the URI doubles as the assertion message.
        for (String uri : new String[] {"https://localhost/adhoc-charging?evseId=X", "https://localhost:8443/#/forgottenPassword/a/resetCode/r/x"}) {
            assertEquals(uri, MainActivity.class.getName(), a.getPackageManager().queryIntentActivities(link(uri), 0).get(0).activityInfo.name);
        }
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // Errors that RxJava would otherwise pass to its global handler are collected here, so an
        // unhandled failure from the deep link shows up in the list checked at the end.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        java.util.List<Object> popups = new java.util.ArrayList<>();
        // Subscribed before the link is handled, so the error popup cannot be missed.
        a.activityViewModel.popups().subscribe(popups::add);
        // The EVSE id is unknown to the server, and the only acceptable outcome is a popup with
        // nothing reaching the Rx error handler.
        a.deeplinkHandler.onDeeplinkReceived(Uri.parse("https://localhost/adhoc-charging?evseId=IS*NONE"));
        AppFixture.waitFor(() -> !popups.isEmpty());
        assertEquals(java.util.List.of(), errors);
    }

    @Test
    public void anAdHocChargingLinkOpensItsConnectorsLimits() throws Exception {
        new AppSession("anna@example.com", "anna-pass");
        // A session is opened first so the app is signed in, and starting with the ad-hoc link of
        // a known EVSE must then open the limits screen.
        MainActivity a = AppFixture.start(link("https://localhost/adhoc-charging?evseId=IS*LOC*E1000"));
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof ChargingLimitsController);
    }

    @Test
    public void aPushMessageInTheForegroundIsHandedToTheActivity() throws Exception {
        // Activities of earlier tests stay registered with the process-wide manager: start from a new one.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // Clearing the static singleton makes getInstance below build a new manager with no
        // receivers left from earlier activities.
        instance.setAccessible(true);
        instance.set(null, null);
        AtomicReference<Bundle> shown = new AtomicReference<>();
        // The receiver is registered before the service runs, so it catches the broadcast for the
        // foreground message and keeps its Data extra for the assertion.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.set(intent.getBundleExtra("Data"));
            }
        }, new IntentFilter(MyFirebaseMessagingService.INTENT_SHOW_NOTIFICATION));
        // The gcm.notification keys are the ones RemoteMessage reads as the notification's title
        // and body, and MessageType travels as a data field.
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Charger free");
        message.putString("gcm.notification.body", "Your charger is free again.");
        message.putString("MessageType", "Technical");
        // The service is built through Robolectric and handed the message directly, as if it had
        // arrived while the activity is running.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        AppFixture.waitFor(() -> shown.get() != null);
        // The notification title must reach the broadcast bundle under the key Title.
        assertEquals("Charger free", shown.get().getString("Title"));
    }

    @Test
    public void theMessageScreenKeepsItsTextWhenTheAppIsRestored() throws Exception {
        MainActivity before = AppFixture.start();
        before.screenNavigator.goToNotificationMessage("Charger free", "Your charger is free again.");
        AppFixture.waitFor(() -> AppFixture.top(before) instanceof MessageController);
        // The activity returned by restore must show the message screen again, and the title view
        // is part of the wait so the text checks do not run before it exists.
        MainActivity a = AppFixture.restore();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof MessageController && a.findViewById(R.id.tv_message_title) != null);
        assertEquals("Charger free", ((TextView) a.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("Your charger is free again.", ((TextView) a.findViewById(R.id.tv_message_body)).getText().toString());
    }

    @Test
    public void aNewPushTokenOfASignedInUserReachesTheServer() throws Exception {
        new AppSession("anna@example.com", "anna-pass");
        AppFixture.start();
        // A new push token is handed to the service while a user is signed in, and the server must
        // then list it among that user's subscriptions.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        ReplacementServer server = AppFixture.server();
        AppFixture.waitFor(() -> server.owned("anna@example.com", "subscriptions").stream()
                .anyMatch(s -> "fcm-token-1".equals(s.get("TokenId"))));
    }

    /**
     * Looks the id up only inside the top controller's view, so it finds lists of the screen
     * currently on top and nothing else.
     */
    private static RecyclerView list(MainActivity a, int id) {
        return AppFixture.top(a).getView().findViewById(id);
    }
}
