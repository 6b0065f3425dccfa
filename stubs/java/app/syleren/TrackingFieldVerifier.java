// Stand-in: protobuf-lite Internal.EnumVerifier role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** Named in a message info only; the enum range it checks is not known. */
public final class TrackingFieldVerifier {
    public static final TrackingFieldVerifier INSTANCE = new TrackingFieldVerifier();
}
