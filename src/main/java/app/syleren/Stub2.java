package app.syleren;

import android.graphics.Rect;

/**
 * The epicenter callback that FragmentTransitionSupport installs: it holds the bounds the
 * transition takes as its epicenter.
 */
public final class Stub2 extends StubBase {
    public final Rect epicenter;

    public Stub2(Rect epicenter) {
        this.epicenter = epicenter;
    }
}
