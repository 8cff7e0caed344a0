/*
 * Starts the replacement server, a browser installed on the device and MainActivity, then reads
 * commands from standard input one line at a time. Each command is split into a name and an
 * argument and acts on the open dialog's view tree, or the activity's when no dialog is open;
 * popups are searched first when tapping. After each command the looper and background work are
 * run, a pending sign-in is finished in the browser for the chosen account, and the visible texts,
 * controls, fields and map markers are printed. The controller is replaced on restart, while the
 * saved network and the account persist across commands.
 */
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
    /**
     * Replaced by the restart command; all helpers read the activity through it, so they always
     * act on the current instance.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The network that was active before the first offline command, kept so online can bring it
     * back.
     */
    private android.net.NetworkInfo connected;
    /**
     * Sign-in account set by the account command; while it is null, sign-in pages are left
     * unanswered.
     */
    private String account;

    @Test
    public void run() throws Exception {
        AppFixture.server();
        Browser.install();
        // Unlike AppFixture, an undelivered Rx error is only printed, so the session keeps
        // running.
        RxJavaPlugins.setErrorHandler(e -> System.out.println("! " + (e.getCause() != null ? e.getCause() : e)));
        // The device's user allows the location, as the map and the list ask for it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start-up work finish before the first screen is printed.
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: show | tap <id or text> | type <id or hint> <text> | back | drawer | deeplink <uri> | account <key>"
                + " | push <title> | <body> [| <key>=<value>,...] | scan <code> | marker <title or cluster count> | pull <id> | seek <id> <value>"
                + " | offline | online | pick <image file> | restart | screenshot <file.png> | quit");
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "quit": return;
                    case "show": break;
                    case "tap": {
                        // "password end" touches the field "password" at its trailing edge: x is
                        // width - 1 in left-to-right layouts and 1 in right-to-left ones, at half
                        // the height.
                        if (arg.endsWith(" end")) {
                            // A touch released over the field's end icon.
                            View field = find(root(), arg.substring(0, arg.length() - 4));
                            boolean ltr = field.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
                            touch(field, ltr ? field.getWidth() - 1 : 1, field.getHeight() / 2f);
                            break;
                        }
                        View found = null;
                        // Popups are searched newest first, by id name and then by text, so an
                        // item in an open dropdown wins over a view of the same name behind it.
                        for (View popup : popups()) {
                            if (found == null) found = find(popup, arg, true);
                            if (found == null) found = find(popup, arg, false);
                        }
                        tap(found != null ? found : find(root(), arg));
                        break;
                    }
                    case "type": type(arg); break;
                    case "back": {
                        Dialog open = openDialog();
                        // An open dialog takes the back press; otherwise the activity handles it.
                        if (open != null) open.onBackPressed(); else controller.get().onBackPressed();
                        break;
                    }
                    case "drawer": {
                        DrawerLayout drawer = first(root(), DrawerLayout.class);
                        if (drawer == null) throw new IllegalStateException("no drawer on this screen");
                        drawer.openDrawer(Gravity.START, false);
                        break;
                    }
                    // The same key goes to both sign-in entry points' static fields and to
                    // account, which later answers the browser sign-in.
                    case "account": LoginManager.signedInToken = GoogleSignIn.signedInIdToken = account = arg; break;
                    case "deeplink": controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(arg))); break;
                    case "push": {
                        // Limit 3 keeps any further pipes in the data part: "Hi | Body | type=x,
                        // id=4" gives title "Hi", body "Body" and the pairs type=x and id=4; a
                        // pair without "=" gets an empty value.
                        String[] p = arg.split("\\|", 3);
                        android.os.Bundle message = new android.os.Bundle();
                        message.putString("gcm.notification.title", p[0].trim());
                        message.putString("gcm.notification.body", p.length > 1 ? p[1].trim() : "");
                        for (String pair : p.length > 2 ? p[2].trim().split(",") : new String[0]) {
                            String[] kv = pair.split("=", 2);
                            message.putString(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
                        }
                        // The message goes straight to a freshly created messaging service, as if
                        // a push had arrived.
                        Robolectric.buildService(com.nordanex.thor.notifications.MyFirebaseMessagingService.class).create().get()
                                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
                        break;
                    }
                    case "scan":
                        // The camera permission is granted and the app allowed to settle before
                        // the code is handed to ScannerCamera.
                        allow(android.Manifest.permission.CAMERA);
                        settle();
                        com.nordanex.thor.stub.camera.ScannerCamera.handIn(arg);
                        break;
                    case "marker": marker(arg); break;
                    case "pull": {
                        // SwipeRefreshLayout offers no public way to fire its listener, so it is
                        // read by reflection; setRefreshing alone does not call it.
                        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) find(root(), arg);
                        java.lang.reflect.Field listener = refresh.getClass().getDeclaredField("mListener");
                        listener.setAccessible(true);
                        refresh.setRefreshing(true);
                        if (listener.get(refresh) != null) {
                            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
                        }
                        break;
                    }
                    case "seek": {
                        String[] p = arg.split(" ", 2);
                        android.widget.SeekBar bar = (android.widget.SeekBar) find(root(), p[0]);
                        // A drag: tracking starts, the progress moves as the user's, tracking stops.
                        java.lang.reflect.Method progress = android.widget.ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
                        java.lang.reflect.Method start = android.widget.SeekBar.class.getDeclaredMethod("onStartTrackingTouch");
                        java.lang.reflect.Method stop = android.widget.SeekBar.class.getDeclaredMethod("onStopTrackingTouch");
                        progress.setAccessible(true);
                        start.setAccessible(true);
                        stop.setAccessible(true);
                        start.invoke(bar);
                        progress.invoke(bar, Integer.parseInt(p[1].trim()), true, false);
                        stop.invoke(bar);
                        break;
                    }
                    case "offline":
                    case "online": {
                        android.net.ConnectivityManager network = (android.net.ConnectivityManager) controller.get().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                        // Saved only once, so repeated offline commands do not overwrite the real
                        // network with null.
                        if (connected == null) connected = network.getActiveNetworkInfo();
                        shadowOf(network).setActiveNetworkInfo(words[0].equals("online") ? connected : null);
                        // The app checks the network when it comes to the foreground.
                        if (words[0].equals("offline")) controller.pause().resume();
                        break;
                    }
                    case "pick": pick(arg); break;
                    case "restart":
                        // The app closed and opened again in the same process: what it stored stays.
                        controller.pause().stop().destroy();
                        controller = Robolectric.buildActivity(MainActivity.class).setup();
                        break;
                    case "screenshot": {
                        View v = root();
                        // Dimensions are at least 1 because Bitmap.createBitmap rejects a width or
                        // height of zero.
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
                        v.draw(new Canvas(bitmap));
                        try (FileOutputStream out = new FileOutputStream(arg)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("saved " + arg);
                        break;
                    }
                    // An unknown command skips the settling and the check for the app closing, and
                    // goes straight to printing the screen again.
                    default: System.out.println("unknown command: " + words[0]); continue;
                }
                settle();
                // A command that finishes the activity, such as back on the first screen, ends the
                // session.
                if (controller.get().isFinishing()) {
                    System.out.println("the app closed");
                    return;
                }
                // The request is only peeked here; Browser.signIn takes it off the queue when it
                // answers it.
                ShadowActivity.IntentForResult started = shadowOf(controller.get()).peekNextStartedActivityForResult();
                // Only a started request carrying an "authIntent" extra is a sign-in, and it is
                // answered only once an account has been chosen.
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

    /** The field with that id name or hint; the words after it are typed into it. */
    private void type(String arg) {
        // Ever longer prefixes of the argument are tried as the field's key: "type E-mail address
        // anna@x" tries "E-mail", then "E-mail address", and types "anna@x" into the first field
        // found. When no space is left the whole argument is the key and the field is cleared.
        for (int i = arg.indexOf(' '); ; i = arg.indexOf(' ', i + 1)) {
            String key = i < 0 ? arg : arg.substring(0, i);
            View field = find(root(), key, true);
            // If no EditText has that id name, the field is looked up by its hint.
            if (!(field instanceof EditText)) field = field(root(), key);
            if (field instanceof EditText) {
                ((EditText) field).setText(i < 0 ? "" : arg.substring(i + 1));
                return;
            }
            if (i < 0) throw new IllegalArgumentException("no field " + arg);
        }
    }

    /** The user allows the permission, answering the app's request if one is open. */
    private void allow(String permission) {
        MainActivity activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(permission);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request is answered only if it included this permission; each requested permission
        // gets its real grant state, so others stay denied.
        if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(permission)) {
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(asked.requestedPermissions[i]);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    /** The gallery the app asked hands back the image file, as the device's gallery does. */
    private void pick(String file) throws InterruptedException {
        allow(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        settle();
        ShadowActivity shadow = shadowOf(controller.get());
        // Started activities are taken off the queue until a gallery request is found; any others
        // before it are dropped.
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction()) || Intent.ACTION_PICK.equals(started.intent.getAction())) {
                shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new java.io.File(file).getAbsoluteFile())));
                return;
            }
        }
        throw new IllegalStateException("the app asks no gallery");
    }

    /** A tap on the map's marker with that title (a cluster's: its count), where the map draws it. */
    private void marker(String title) throws Exception {
        com.google.android.gms.maps.MapView view = first(root(), com.google.android.gms.maps.MapView.class);
        if (view == null) throw new IllegalStateException("no map on this screen");
        com.google.android.gms.maps.GoogleMap map = map(view);
        for (com.google.android.gms.maps.model.Marker marker : markers(map)) {
            // A marker matches by its title, or, when it has none, by the size of the cluster it
            // draws.
            if (title.equals(marker.getTitle()) || marker.getTitle() == null && title.equals(clusterCount(map, marker))) {
                android.graphics.Point at = map.getProjection().toScreenLocation(marker.getPosition());
                // The touch moves up from the marker's screen point by half its icon's height, or
                // by 24 pixels when it has no icon.
                float y = at.y - (marker.getIcon() == null ? 24 : marker.getIcon().getBitmap().getHeight() / 2f);
                touch(view, at.x, y);
                return;
            }
        }
        throw new IllegalArgumentException("no marker " + title);
    }

    /** A finger down and up at that point of the view. */
    private static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // Both events share one down time, so the view sees a single tap at the point.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The popups on screen (dropdowns, list popups, popup menus), the newest first. */
    private java.util.List<View> popups() {
        java.util.List<View> popups = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(controller.get().getWindowManager());
        for (View window : windows.getViews()) {
            // Only attached PopupWindow decor views count; inserting at the front reverses the
            // window manager's order so the newest comes first.
            if (window.getClass().getName().startsWith("android.widget.PopupWindow") && window.isAttachedToWindow()) popups.add(0, window);
        }
        return popups;
    }

    private static com.google.android.gms.maps.GoogleMap map(com.google.android.gms.maps.MapView view) throws Exception {
        java.lang.reflect.Field map = com.google.android.gms.maps.MapView.class.getDeclaredField("map");
        map.setAccessible(true);
        return (com.google.android.gms.maps.GoogleMap) map.get(view);
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<com.google.android.gms.maps.model.Marker> markers(com.google.android.gms.maps.GoogleMap map) throws Exception {
        java.lang.reflect.Field markers = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        // A copy, so a tap that changes the map's markers does not disturb the loop over them.
        return new java.util.ArrayList<>((java.util.List<com.google.android.gms.maps.model.Marker>) markers.get(map));
    }

    /** The count of locations of the cluster that the marker draws, or null where it draws none. */
    private static String clusterCount(com.google.android.gms.maps.GoogleMap map, com.google.android.gms.maps.model.Marker marker) throws Exception {
        java.lang.reflect.Field listener = com.google.android.gms.maps.GoogleMap.class.getDeclaredField("markerClickListener");
        listener.setAccessible(true);
        Object clusters = listener.get(map);
        // Cluster counts are known only when the map's click listener is a ClusterManager whose
        // renderer is a DefaultClusterRenderer; otherwise the result is null.
        if (!(clusters instanceof com.google.maps.android.clustering.ClusterManager)) return null;
        Object renderer = ((com.google.maps.android.clustering.ClusterManager<?>) clusters).getRenderer();
        if (!(renderer instanceof com.google.maps.android.clustering.view.DefaultClusterRenderer)) return null;
        com.google.maps.android.clustering.Cluster<?> cluster = ((com.google.maps.android.clustering.view.DefaultClusterRenderer<?>) renderer).getCluster(marker);
        return cluster == null ? null : String.valueOf(cluster.getSize());
    }

    /** The open dialog, if there is one. */
    private Dialog openDialog() {
        // Dialogs held by dialog fragments are checked first, then the latest plain dialog, and
        // only one that is showing counts.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The open dialog's window if there is one, else the activity's. */
    private View root() {
        Dialog dialog = openDialog();
        return (dialog != null ? dialog.getWindow() : controller.get().getWindow()).getDecorView();
    }

    private void settle() throws InterruptedException {
        // 50 rounds, each idling the main looper for 20 ms of its clock and sleeping 20 ms of real
        // time, give posted work and background threads about a second each.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // A drawer moves on as the frames are drawn.
            DrawerLayout drawer = first(controller.get().getWindow().getDecorView(), DrawerLayout.class);
            // Nothing draws frames here, so the drawer's slide is advanced by hand on each round.
            if (drawer != null) drawer.computeScroll();
            Thread.sleep(20);
        }
    }

    private void show() {
        View top = root();
        // The header names the top controller's class, or "dialog" when a dialog's window is the
        // root.
        System.out.println("== " + (top == controller.get().getWindow().getDecorView()
                ? AppFixture.top(controller.get()).getClass().getSimpleName() : "dialog"));
        print(top);
        for (View popup : popups()) {
            System.out.println("-- popup");
            print(popup);
        }
        System.out.println("==");
    }

    private void print(View view) {
        // An invisible view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText ? ((EditText) view).getText() : ((TextView) view).getText();
            CharSequence hint = hint((TextView) view);
            // A text view is printed if it has text, a hint or is clickable; "(disabled)" is added
            // only for clickable views and fields.
            if (text.length() > 0 || hint != null || view.isClickable()) {
                System.out.println(name(view) + (view instanceof EditText ? " [field] " : " ") + "\"" + text + "\""
                        + (hint != null && text.length() == 0 ? " hint \"" + hint + "\"" : "")
                        + (view.isClickable() || view instanceof EditText ? (view.isEnabled() ? "" : " (disabled)") : ""));
            }
        } else if (view instanceof android.webkit.WebView) {
            System.out.println(name(view) + " [web] " + ((android.webkit.WebView) view).getUrl());
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println(name(view) + " [control]" + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof com.google.android.gms.maps.MapView) {
            try {
                com.google.android.gms.maps.GoogleMap map = map((com.google.android.gms.maps.MapView) view);
                for (com.google.android.gms.maps.model.Marker marker : markers(map)) {
                    String count = marker.getTitle() == null ? clusterCount(map, marker) : null;
                    if (marker.getTitle() != null) System.out.println("marker \"" + marker.getTitle() + "\"");
                    else if (count != null) System.out.println("cluster " + count);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private String name(View view) {
        try {
            // An id whose top byte is zero is not a resource id, so it and lookups that fail print
            // as "-".
            return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    /** A finger on the view: a row of a list is tapped as the list's item; any other target is clicked. */
    private void tap(View view) {
        View target = target(view);
        if (target == null) target = view;
        // A row inside a list is tapped through the list's item click with its position and id,
        // not its own click.
        if (target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return;
        }
        target.performClick();
    }

    /** What a touch on the view reaches: the view or its nearest clickable ancestor (a list's row), else its first clickable child. */
    private View target(View view) {
        // The walk goes up to the first clickable view or direct child of a list; failing that,
        // the first visible clickable view inside is used, and null if there is none.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof android.widget.AdapterView) return v;
        }
        return clickableChild(view);
    }

    private View clickableChild(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.isClickable()) return view;
        // Depth first in child order, so the earliest clickable descendant wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickableChild(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view with that id name or, where none has it, with that text. */
    private View find(View view, String key) {
        View found = find(view, key, true);
        if (found == null) found = find(view, key, false);
        if (found == null) throw new IllegalArgumentException("no view " + key);
        return found;
    }

    /** Of the views with that id name (or text), one a touch reaches wins. */
    private View find(View view, String key, boolean byId) {
        java.util.List<View> found = new java.util.ArrayList<>();
        // By id the match is on the printed id name; by text the match is on the visible text, or
        // on the hint for an empty text view.
        collect(view, v -> byId ? key.equals(name(v)) : v instanceof TextView && (key.equals(((TextView) v).getText().toString())
                || ((TextView) v).length() == 0 && key.equals(String.valueOf(hint((TextView) v)))), found);
        // The first match that a touch can reach is returned; if none can be reached, the first
        // match is returned anyway, and null when nothing matched.
        return found.stream().filter(v -> target(v) != null).findFirst().orElse(found.isEmpty() ? null : found.get(0));
    }

    /** The field whose hint (its own or its TextInputLayout's) is that text. */
    private View field(View view, String hint) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, v -> v instanceof EditText && hint.equals(String.valueOf(hint((TextView) v))), found);
        return found.isEmpty() ? null : found.get(0);
    }

    private void collect(View view, java.util.function.Predicate<View> match, java.util.List<View> found) {
        // Invisible views and their children never match.
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), match, found);
        }
    }

    private static CharSequence hint(TextView view) {
        CharSequence hint = view.getHint();
        // Only an EditText without its own hint looks further up, stopping at the first
        // TextInputLayout ancestor that has a hint.
        for (android.view.ViewParent p = view.getParent(); hint == null && view instanceof EditText && p instanceof View; p = p.getParent()) {
            if (p instanceof com.google.android.material.textfield.TextInputLayout) hint = ((com.google.android.material.textfield.TextInputLayout) p).getHint();
        }
        return hint;
    }

    private <T> T first(View view, Class<T> type) {
        // Depth-first search in child order: the view itself and then each child's subtree, so the
        // first DrawerLayout or MapView met is returned.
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
