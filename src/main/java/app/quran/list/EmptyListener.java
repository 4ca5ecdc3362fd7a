package app.quran.list;

import c.b.b.b.a.y.b_2;
import c.b.b.b.a.y.c_2;

// Initialization callback that ignores the reported status.
public final class EmptyListener implements c_2 {
    public static final EmptyListener instance = new EmptyListener();

    @Override
    public final void a(b_2 status) {
    }
}
