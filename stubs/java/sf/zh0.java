package sf;

import java.util.concurrent.atomic.AtomicReference;

/*
 * Stand-in: CameraX/AndroidX internal role of sf/SharedCallback that nothing in the app builds or calls; here so that class compiles.
 * The owner of a future made through CallbackToFutureAdapter: k keeps the future's completer.
 */
public final class zh0 {
    public final AtomicReference k = new AtomicReference();
}
