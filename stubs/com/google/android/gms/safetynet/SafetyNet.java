// Stand-in for Play services' com.google.android.gms.safetynet.SafetyNet (no registry serves Play
// services): the reCAPTCHA check passes at once, with a token bound to the site key; the backend's
// siteverify call decides whether it is good.
package com.google.android.gms.safetynet;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import java.util.UUID;

public final class SafetyNet {
    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }

    public static final class SafetyNetClient {
        public Task<RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
            return new Task<>(new RecaptchaTokenResponse(siteKey + "." + UUID.randomUUID()), null);
        }
    }

    public static final class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
