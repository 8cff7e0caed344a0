package com.nordanex.thor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the replacement server and MainActivity under Robolectric, driven by
 * commands read from standard input, one a line. After each, what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class StartCommand {
    private ActivityController<MainActivity> controller;
    private String account;

    @Test
    public void run() throws Exception {
        AppFixture.server();
        Browser.install();
        RxJavaPlugins.setErrorHandler(e -> System.out.println("! " + (e.getCause() != null ? e.getCause() : e)));
        // The device's user allows the location, as the map and the list ask for it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: show | tap <id or text> | type <id> <text> | back | drawer | deeplink <uri> | account <key> | push <title> | <body> | screenshot <file.png> | quit");
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit": return;
                    case "show": break;
                    case "tap": tap(find(root(), arg)); break;
                    case "type": {
                        String[] p = arg.split(" ", 2);
                        ((EditText) find(root(), p[0])).setText(p.length > 1 ? p[1] : "");
                        break;
                    }
                    case "back": controller.get().onBackPressed(); break;
                    case "drawer": {
                        DrawerLayout drawer = first(root(), DrawerLayout.class);
                        if (drawer == null) throw new IllegalStateException("no drawer on this screen");
                        drawer.openDrawer(Gravity.START, false);
                        break;
                    }
                    case "account": LoginManager.signedInToken = GoogleSignIn.signedInIdToken = account = arg; break;
                    case "deeplink": controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))); break;
                    case "push": {
                        String[] p = arg.split("\\|", 2);
                        android.os.Bundle message = new android.os.Bundle();
                        message.putString("gcm.notification.title", p[0].trim());
                        message.putString("gcm.notification.body", p.length > 1 ? p[1].trim() : "");
                        Robolectric.buildService(com.nordanex.thor.notifications.MyFirebaseMessagingService.class).create().get()
                                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
                        break;
                    }
                    case "screenshot": {
                        View v = root();
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
                        v.draw(new Canvas(bitmap));
                        try (FileOutputStream out = new FileOutputStream(arg)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("saved " + arg);
                        break;
                    }
                    default: System.out.println("unknown command: " + words[0]); continue;
                }
                settle();
                ShadowActivity.IntentForResult started = shadowOf(controller.get()).peekNextStartedActivityForResult();
                if (account != null && started != null && started.intent.hasExtra("authIntent")) {
                    Browser.signIn(controller.get(), account);
                    settle();
                }
            } catch (Exception | AssertionError e) {
                System.out.println("! " + e);
            }
            show();
        }
    }

    /** The open dialog's window if there is one, else the activity's. */
    private View root() {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return controller.get().getWindow().getDecorView();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private void show() {
        View top = root();
        System.out.println("== " + (top == controller.get().getWindow().getDecorView()
                ? AppFixture.top(controller.get()).getClass().getSimpleName() : "dialog"));
        print(top);
        System.out.println("==");
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText ? ((EditText) view).getText() : ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null || view.isClickable()) {
                System.out.println(name(view) + (view instanceof EditText ? " [field] " : " ") + "\"" + text + "\""
                        + (hint != null && text.length() == 0 ? " hint \"" + hint + "\"" : "")
                        + (view.isClickable() || view instanceof EditText ? (view.isEnabled() ? "" : " (disabled)") : ""));
            }
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println(name(view) + " [control]" + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private String name(View view) {
        try {
            return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    /** A row of a list is tapped as the list's item; any other view is clicked. */
    private void tap(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** The view with that id name or, where none has it, with that text. */
    private View find(View view, String key) {
        View found = find(view, key, true);
        if (found == null) found = find(view, key, false);
        if (found == null) throw new IllegalArgumentException("no view " + key);
        return found;
    }

    private View find(View view, String key, boolean byId) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (byId ? key.equals(name(view)) : view instanceof TextView && key.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key, byId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
