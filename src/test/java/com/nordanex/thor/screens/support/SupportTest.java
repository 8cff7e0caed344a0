package com.nordanex.thor.screens.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.bodies.IdWrappingObject;
import com.nordanex.thor.model.bodies.support.AddTicketBody;
import com.nordanex.thor.model.schemes.support.TicketScheme;
import com.nordanex.thor.networking.AuthInterceptor;
import com.nordanex.thor.networking.AppMoshi;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private DuskyPrivateService service;

    /** Signs the user in as the app would keep it, past the tips, and starts the app. */
    private MainActivity start(String email, String password) throws Exception {
        AppFixture.server();
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = AppMoshi.INSTANCE.getMoshi();
        AuthPreferences prefs = new AuthPreferences(new SecurePreferencesLongStringValues(context), moshi);
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://localhost:8443/")
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        new AuthRepository(prefs, retrofit.create(AuthService.class), retrofit.create(UserService.class), moshi,
                Schedulers.trampoline()).login(email, password).blockingGet();
        new BootstrapPreferences(context.getSharedPreferences("nordanex_shared_pref", Context.MODE_PRIVATE)).updateWasOnboardingShown();
        service = retrofit.create(DuskyPrivateService.class);
        return AppFixture.start();
    }

    private long createTicket(String message) {
        return service.postSupportTicket(new AddTicketBody(new IdWrappingObject(11L), message, null,
                Collections.emptyList())).blockingGet().getId();
    }

    private static String rows(RecyclerView list, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) s.append(text.getText()).append('|');
        }
        return s.toString();
    }

    /** Opens support from the drawer's menu, as the user does. */
    private static void openSupport(MainActivity a) throws Exception {
        NavigationView nav = a.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_support, 0);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SupportRootController);
    }

    @Test
    public void supportShowsTheHelpdeskContactsAndTheTicketsTabRefreshesFromEmpty() throws Exception {
        MainActivity a = start("carla@example.com", "carla-pass");
        openSupport(a);
        AppFixture.waitFor(() -> a.findViewById(R.id.tv_phone) != null
                && "+354 000 0000".equals(((TextView) a.findViewById(R.id.tv_phone)).getText().toString()));
        a.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+354 000 0000", dial.getDataString());
        a.findViewById(R.id.tv_mail).performClick();
        assertEquals("mailto:support@localhost", shadowOf(a.getApplication()).getNextStartedActivity().getDataString());

        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppFixture.waitFor(() -> a.findViewById(R.id.tickets_list) != null
                && ((RecyclerView) a.findViewById(R.id.tickets_list)).getChildCount() == 1
                && a.findViewById(R.id.tickets_list).findViewById(R.id.tv_empty) != null);
        createTicket("Cable stuck");
        // The helpdesk has answered it: the ticket is unread.
        AppFixture.server().owned("carla@example.com", "tickets").get(0).put("Seen", false);
        SwipeRefreshLayout refresh = a.findViewById(R.id.svr_tickets);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        RecyclerView list = a.findViewById(R.id.tickets_list);
        AppFixture.waitFor(() -> rows(list, R.id.tv_content).contains("Cable stuck"));
        AppFixture.waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).getBadge() != null
                && ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).getBadge().getNumber() == 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anExternalHelpdeskShowsItsPageInsteadOfTheTabs() throws Exception {
        Field seed = AppFixture.server().getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        Map<String, Object> instance = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>)
                seed.get(AppFixture.server())).get("instance")).get("InstanceData");
        instance.put("ExternalHelpDeskEnabled", true);
        instance.put("ExternalHelpDeskLinkRoot", "https://localhost:8443/helpdesk");
        try {
            MainActivity a = start("anna@example.com", "anna-pass");
            openSupport(a);
            AppFixture.waitFor(() -> a.findViewById(R.id.web_view) != null);
            assertEquals("https://localhost:8443/helpdesk", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(View.GONE, a.findViewById(R.id.tab_layout).getVisibility());
        } finally {
            instance.put("ExternalHelpDeskEnabled", false);
        }
    }

    @Test
    public void aNewTicketWithItsCategoryReachesTheServer() throws Exception {
        MainActivity a = start("anna@example.com", "anna-pass");
        a.screenNavigator.goToAddSupportTicket(null);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AddTicketController);
        AddTicketController add = (AddTicketController) AppFixture.top(a);
        AppFixture.waitFor(() -> add.addTicketButton.isEnabled());

        add.categoriesSpinner.selectObjectById(1);
        add.subcategoriesSpinner.selectObjectById(12);
        add.messageText.setText("It stopped at 40%");
        add.addTicketButton.performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof AddTicketController));

        TicketScheme ticket = service.getSupportTickets(20, 1, "en-GB").blockingGet().getContent().get(0);
        assertEquals("It stopped at 40%", ticket.getMessage());
        assertEquals("Charging stopped", ticket.getCategory().getTitle());
    }

    @Test
    public void theButtonOpensTheFormWhichChecksTheTextAndSendsThePickedImage() throws Exception {
        MainActivity a = start("carla@example.com", "carla-pass");
        openSupport(a);
        a.findViewById(R.id.fab_create_ticket).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof AddTicketController);
        AddTicketController add = (AddTicketController) AppFixture.top(a);
        AppFixture.waitFor(() -> add.addTicketButton.isEnabled());
        add.categoriesSpinner.selectObjectById(1);
        add.subcategoriesSpinner.selectObjectById(12);
        add.addTicketButton.performClick();
        AppFixture.waitFor(() -> add.messageTIL.getError() != null);

        java.io.File image = java.io.File.createTempFile("plug", ".jpg");
        java.nio.file.Files.write(image.toPath(), new byte[] {1, 2, 3});
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.btn_gallery).performClick();
        AppFixture.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(image)));
        add.messageText.setText("See the plug");
        add.addTicketButton.performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(a) instanceof AddTicketController));
        TicketScheme ticket = service.getSupportTickets(20, 1, "en-GB").blockingGet().getContent().get(0);
        assertEquals(1, service.getSupportTicket(ticket.getId(), "en-GB").blockingGet().getSteps().get(0).getFiles().size());
    }

    @Test
    public void theHelpdesksAnswerIsUnreadUntilItsTicketIsOpened() throws Exception {
        MainActivity a = start("anna@example.com", "anna-pass");
        openSupport(a);
        TabLayout tabs = AppFixture.top(a).getView().findViewById(R.id.tab_layout);
        AppFixture.waitFor(() -> tabs.getTabAt(1).getBadge() != null && tabs.getTabAt(1).getBadge().isVisible()
                && tabs.getTabAt(1).getBadge().getNumber() == 1);
        a.screenNavigator.goToSupportTicketDetails(901);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof TicketDetailsController
                && rows(((TicketDetailsController) AppFixture.top(a)).messagesList, R.id.tv_message).contains("Press stop once more"));
        a.onBackPressed();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof SupportRootController && !tabs.getTabAt(1).getBadge().isVisible());
    }

    @Test
    public void aTicketsConversationTakesAReply() throws Exception {
        MainActivity a = start("anna@example.com", "anna-pass");
        long id = createTicket("Card refused");
        a.screenNavigator.goToSupportTicketDetails(id);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof TicketDetailsController);
        TicketDetailsController details = (TicketDetailsController) AppFixture.top(a);
        AppFixture.waitFor(() -> rows(details.messagesList, R.id.tv_message).equals("Card refused|"));

        ((TextView) details.editMessageView.findViewById(R.id.et_message)).setText("Still refused");
        details.editMessageView.findViewById(R.id.btn_send).performClick();
        AppFixture.waitFor(() -> service.getSupportTicket(id, "en-GB").blockingGet().getSteps().size() == 2);
        // The field adds a space after each word typed.
        AppFixture.waitFor(() -> rows(details.messagesList, R.id.tv_message).equals("Card refused|Still refused |"));
    }

    @Test
    public void aTicketsImageOpensInThePhotoViewer() throws Exception {
        MainActivity a = start("anna@example.com", "anna-pass");
        long image = service.postSupportTicketImage(MultipartBody.Part.createFormData("file1", "plug.jpg",
                RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))).blockingGet().getId();
        long id = service.postSupportTicket(new AddTicketBody(new IdWrappingObject(11L), "See the plug", null,
                Collections.singletonList(new IdWrappingObject(image)))).blockingGet().getId();
        a.screenNavigator.goToSupportTicketDetails(id);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof TicketDetailsController
                && a.findViewById(R.id.iv_message) != null && a.findViewById(R.id.iv_message).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.iv_message).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof ImageViewerController);
        assertEquals("https://localhost:8443/api/support/images/" + image,
                AppFixture.top(a).getArgs().getString(ImageViewerController.IMAGE_SRC_KEY));
    }
}
