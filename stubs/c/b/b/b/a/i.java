// Stand-in for the ad SDK's banner view (the SDK is not served here): it shows nothing of its
// own; loading gives it a delegate that pauses and resumes, destroying drops it.
package c.b.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.b.g.a.go2;
import c.b.b.b.g.a.nm2;

public class i extends FrameLayout {
    public final go2 b = new go2();

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(e_2 request) {
        b.h = new nm2();
    }

    public void a() {
        b.h = null;
    }
}
