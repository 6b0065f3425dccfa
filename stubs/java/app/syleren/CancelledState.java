package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (CompletedContinuation) internal role of CodecUtils that nothing in
 * the app builds or calls; here so that class compiles.
 */
public final class CancelledState {
    public Object handler;
}
