package app.listeners;

import app.ads.sdk.core.mobile.init.AdEvent;
import app.ads.sdk.core.mobile.init.AdListener;

/**
 * Stateless ad listener that ignores every ad event. The single static instance can be shared
 * wherever one is needed.
 */
public final class SettingAdListener implements AdListener {

    public static final SettingAdListener instance = new SettingAdListener();

    @Override
    public final void onAdEvent(final AdEvent adEvent) {
        // Nothing to do.
    }
}
