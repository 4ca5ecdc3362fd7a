/*
 * Stateless ad listener that ignores every ad event. The single static instance can be shared
 * wherever one is needed.
 */
package app.listeners;

import app.ads.sdk.core.mobile.init.AdEvent;
import app.ads.sdk.core.mobile.init.AdListener;

public final class DetailsAdListener implements AdListener {

    public static final DetailsAdListener instance = new DetailsAdListener();

    @Override
    public final void onAdEvent(final AdEvent adEvent) {
        // Nothing to do.
    }
}
