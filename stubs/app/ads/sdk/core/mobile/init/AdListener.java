// Stand-in for the ad SDK's start-up listener, under the name that the screens' listeners use
// (no ad service is reached here).
package app.ads.sdk.core.mobile.init;

public interface AdListener {
    void onAdEvent(AdEvent adEvent);
}
