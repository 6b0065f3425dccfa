package sf;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionOpener) internal role of Cf0 that nothing in the app
 * builds or calls; here so that class compiles.
 */
/** Holds the session that opens capture sessions (its OpenerImpl). */
public final class kV {
    public final Object opener;

    public kV(Object opener) {
        this.opener = opener;
    }
}
