package app.syleren;

/*
 * Stand-in: CameraX (MultiValueSet, an option whose values are appended on merge) internal role of
 * CaptureRequestBuilder that nothing in the app builds or calls; here so that class compiles.
 */

import java.util.ArrayList;
import java.util.List;

public final class MultiValueSet {
    public final List values = new ArrayList();

    public static MultiValueSet create() {
        return new MultiValueSet();
    }
}
