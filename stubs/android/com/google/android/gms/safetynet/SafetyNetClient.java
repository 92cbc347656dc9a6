// Stand-in for Google Play services' SafetyNetClient (the served SDK cannot run here, see SafetyNet): reCAPTCHA cannot be solved here, so every check succeeds with a fresh token, handed on through play-services-tasks.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient(Context context) {
    }

    /** The token names the site key and a random UUID, so no two checks give the same token. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        String token = "recaptcha-stand-in." + siteKey + "." + UUID.randomUUID();
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(token));
    }
}
