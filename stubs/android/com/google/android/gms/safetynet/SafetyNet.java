// Stand-in for Google Play services' SafetyNet (the served SDK 17.0.0 cannot run here: its reCAPTCHA goes through the Google Play services app): entry point to the client.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
