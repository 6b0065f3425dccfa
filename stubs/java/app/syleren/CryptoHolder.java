package app.syleren;

/*
 * Stand-in: Bouncy Castle (CryptoServicesRegistrar's constraint check) internal role of Digest64
 * that nothing in the app builds or calls; here so that class compiles. No constraints are set in
 * the app, so every digest passes.
 */
public final class CryptoHolder {
    private CryptoHolder() {
    }

    public static void verify() {
    }
}
