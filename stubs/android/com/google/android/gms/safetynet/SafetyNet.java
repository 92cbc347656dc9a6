// Stand-in for Google Play services' SafetyNet (not served; its reCAPTCHA service cannot run here): entry point to the client.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
