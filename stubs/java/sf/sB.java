package sf;

import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in: CameraX-internal role (the owner whose future CZ, an AsyncFunction, hands on whatever the
 * input) that nothing in the app builds or calls; here so that CZ compiles.
 */
public class sB {
    /** The part that makes the future CZ returns. */
    public interface FutureSource {
        ListenableFuture g();
    }

    public FutureSource e;
}
