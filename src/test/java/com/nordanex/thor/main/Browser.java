// Stands in for the device's browser, where the custom SSO's sign-in page opens (a device part): it is
// the browser AppAuth finds, signs an account in on the issuer's page and hands the redirect back to
// the app as AppAuth's sign-in activity would.
package com.nordanex.thor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

public final class Browser {
    private static final ComponentName BROWSER = new ComponentName("org.example.browser", "org.example.browser.Main");

    private Browser() {
    }

    /** Installs the browser on the device. */
    public static void install() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = BROWSER.getPackageName();
        info.signatures = new Signature[]{new Signature("00")};
        pm.installPackage(info);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addActivityIfNotPresent(BROWSER);
        pm.addIntentFilterForActivity(BROWSER, filter);
    }

    /** Opens the sign-in page the app asked for, signs the account in there and hands the redirect back. */
    public static void signIn(Activity activity, String account) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Uri page = ((Intent) started.intent.getParcelableExtra("authIntent")).getData();
        HttpURLConnection c = (HttpURLConnection) new URL(page.buildUpon().appendQueryParameter("login_hint", account).build().toString()).openConnection();
        c.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(c.getHeaderField("Location"));
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent());
    }
}
