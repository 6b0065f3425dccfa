package app.syleren;

/*
 * Stand-in: CameraX (MutableTagBundle) internal role of CaptureRequestBuilder that nothing in the app
 * builds or calls; here so that class compiles.
 */

import android.util.ArrayMap;

public final class MutableTagBundle extends TagBundle {
    public MutableTagBundle(ArrayMap tags) {
        super(tags);
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle(new ArrayMap());
    }
}
