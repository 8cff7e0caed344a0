// Stand-in for Play Core's com.google.android.play.core.integrity.IntegrityTokenRequest (no registry
// serves Play Core): the nonce an integrity token is asked for.
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {
    final String nonce;

    private IntegrityTokenRequest(String nonce) {
        this.nonce = nonce;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String nonce;

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public IntegrityTokenRequest build() {
            return new IntegrityTokenRequest(nonce);
        }
    }
}
