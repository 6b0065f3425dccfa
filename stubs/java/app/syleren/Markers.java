package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (REUSABLE_CLAIMED marker) internal role of CodecUtils that nothing
 * in the app builds or calls; here so that class compiles.
 */
public final class Markers {
    public static final Marker RESUMED = new Marker() {
    };

    private Markers() {
    }
}
