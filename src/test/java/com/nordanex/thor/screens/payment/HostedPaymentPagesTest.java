package com.nordanex.thor.screens.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.web.WebViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostedPaymentPagesTest {

    @Test
    public void payuAndCardcomOpenTheirPages() throws Exception {
        SignedIn.as("anna@example.com", "anna-pass");
        MainActivity a = AppFixture.start();
        String payu = "https://localhost:8443/payu/secure";
        a.screenNavigator.goToPayuRussia(new PaymentPrerequisites(null, 10.0, "", "", "", "", "", "", "", "", "", false, false, null, null,
                payu, null, ""), null, null);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof PayuRussiaController
                && payu.equals(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl()));
        String cardcom = "https://localhost:8443/cardcom/page";
        a.screenNavigator.goToCardcomPayment(Uri.parse(cardcom), null);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof WebViewController);
        assertEquals(cardcom, shadowOf((WebView) AppFixture.top(a).getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
