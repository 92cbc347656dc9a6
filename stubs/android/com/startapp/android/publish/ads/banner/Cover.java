// Stand-in for StartApp's Cover (not served): an empty placeholder view (no ad server).
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

public class Cover extends View {

    public Cover(Activity activity) {
        super(activity);
    }
}
