// Stand-in for the ad SDK's start-up event, under the name that the screens' listeners use
// (no ad service is reached here).
package app.ads.sdk.core.mobile.init;

public class AdEvent {
}
