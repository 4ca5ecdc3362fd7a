// Stand-in for the ad SDK's start call (no ad service is reached here): it starts nothing and
// reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.sdk.core.mobile.init.AdEvent;
import app.ads.sdk.core.mobile.init.AdListener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    public static void initialize(Context context, AdListener listener) {
        listener.onAdEvent(new AdEvent());
    }

    /**
     * The listener runs synchronously on the caller's thread, unlike the SDK's later callback.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
