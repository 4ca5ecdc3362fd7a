// Stand-in for the ad SDK's banner view (no ad service is reached here): it shows nothing of its
// own; loading gives it a delegate that pauses and resumes, destroying drops it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.b.g.a.go2;
import c.b.b.b.g.a.nm2;

public class BaseAdView extends FrameLayout {
    public final go2 b = new go2();

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored and nothing is fetched, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        b.h = new nm2();
    }

    public void destroy() {
        b.h = null;
    }
}
