// Stand-in for the ad SDK's banner view that the layouts place (the SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends c.b.b.b.a.i {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
