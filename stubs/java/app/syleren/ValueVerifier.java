package app.syleren;

/**
 * Stand-in: the library verifier interface of SupportedVersionCheck (protobuf-lite EnumVerifier role) that nothing in the app builds or calls; here so that class compiles.
 */
public interface ValueVerifier {
    boolean isSupported(int value);
}
