// Stand-in for Google Play services' SafetyNetApi (the served SDK cannot run here, see SafetyNet): holds the reCAPTCHA result type.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    /** The outcome of a reCAPTCHA check: the user response token. */
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
