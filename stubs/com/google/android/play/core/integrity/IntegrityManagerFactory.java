// Stand-in for Play Core's com.google.android.play.core.integrity.IntegrityManagerFactory (no registry
// serves Play Core): the integrity check passes at once with a token holding the request's nonce.
package com.google.android.play.core.integrity;

import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class IntegrityManagerFactory {
    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }

    public static final class IntegrityManager {
        public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
            return new Task<>(new IntegrityTokenResponse(request.nonce), null);
        }
    }

    public static final class IntegrityTokenResponse {
        private final String token;

        IntegrityTokenResponse(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }
}
