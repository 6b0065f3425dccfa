package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (Active state) internal role of CodecUtils that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class ActiveMarker {
    public static final ActiveMarker INSTANCE = new ActiveMarker();

    private ActiveMarker() {
    }
}
