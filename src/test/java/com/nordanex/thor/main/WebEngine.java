// Stands in for the device's WebView engine (a device part): Robolectric's WebView loads nothing. This one
// fetches each page of this machine's server and follows its redirects, asking the page's client first whether
// the app takes the next page over, as the engine does.
package com.nordanex.thor.main;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebEngine extends ShadowWebView {
    @RealObject
    private WebView web;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (!url.startsWith("https://localhost:")) return;
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setInstanceFollowRedirects(false);
                String next = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
                c.disconnect();
                if (next != null) new Handler(Looper.getMainLooper()).post(() -> {
                    if (getWebViewClient() == null || !getWebViewClient().shouldOverrideUrlLoading(web, next)) web.loadUrl(next);
                });
            } catch (IOException e) {
                // The page could not be reached: it stays blank, as on a device.
            }
        }).start();
    }
}
