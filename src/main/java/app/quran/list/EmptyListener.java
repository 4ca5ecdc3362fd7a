/*
 * Supplies a do-nothing callback for the ads SDK's initialization call.
 */
package app.quran.list;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Initialization callback that ignores the reported status.
public final class EmptyListener implements OnInitializationCompleteListener {
    /**
     * A single shared instance. It holds no state, so every initialization call can reuse it.
     */
    public static final EmptyListener instance = new EmptyListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
