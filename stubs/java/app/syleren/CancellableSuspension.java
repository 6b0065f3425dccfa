package app.syleren;

/*
 * Stand-in: kotlinx.coroutines (CancellableContinuation) internal role of CodecUtils that nothing
 * in the app builds or calls; here so that class compiles.
 */
public interface CancellableSuspension {
}
