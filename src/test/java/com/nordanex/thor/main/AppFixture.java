package com.nordanex.thor.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.stub.server.ReplacementServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as the host starts it: the replacement server on the port R.string.base_uri names (once
 * per JVM) and MainActivity built through its lifecycle.
 */
public final class AppFixture {
    private static ReplacementServer server;
    private static ActivityController<MainActivity> controller;

    public static synchronized ReplacementServer server() throws Exception {
        if (server == null) {
            server = ReplacementServer.start(8443);
        }
        return server;
    }

    public static MainActivity start() throws Exception {
        return start(null);
    }

    /** Starts the app as the launcher or, with a link, as that link does. */
    public static MainActivity start(android.content.Intent intent) throws Exception {
        server();
        // An error no subscriber handles fails the test.
        RxJavaPlugins.setErrorHandler(e -> {
            throw new AssertionError(e.getCause() != null ? e.getCause() : e);
        });
        // The device's user allows the location, as the map and the list ask for it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // ButterKnife turns clicks back on with a message to the main looper; a test that ends
        // before it runs would leave them off for the next test.
        java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // The first screen hands on to the tips or home once the initializer is done.
        waitFor(() -> !(top(activity) instanceof com.nordanex.thor.screens.init.InitController));
        // Home is the simple menu; the tests of the tabs screen go on from its MAP button.
        if (intent == null && top(activity) instanceof com.nordanex.thor.screens.simple_menu.SimpleMenuController) {
            waitFor(() -> top(activity).getView() != null && top(activity).getView().findViewById(com.nordanex.thor.R.id.btn_action_two).hasOnClickListeners());
            top(activity).getView().findViewById(com.nordanex.thor.R.id.btn_action_two).performClick();
            waitFor(() -> top(activity) instanceof com.nordanex.thor.screens.home.HomeController);
        }
        return activity;
    }

    /** The started activity rebuilt as after a rotation: the screens are kept, the views and fragments are made again. */
    public static MainActivity recreate() {
        controller.recreate();
        return controller.get();
    }

    /** The started activity rebuilt from its saved state alone, as after the system ended the process. */
    public static MainActivity restore() {
        android.os.Bundle state = new android.os.Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(state);
        return controller.get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    public static Controller top(MainActivity activity) {
        List<com.bluelinelabs.conductor.RouterTransaction> backstack = activity.router.getBackstack();
        return backstack.get(backstack.size() - 1).controller();
    }
}
