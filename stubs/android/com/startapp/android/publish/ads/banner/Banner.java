// Stand-in for StartApp's Banner (not served): an empty placeholder view (no ad server).
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {

    public Banner(Activity activity) {
        super(activity);
    }
}
