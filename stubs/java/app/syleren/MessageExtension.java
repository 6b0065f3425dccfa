// Stand-in: protobuf-lite GeneratedExtension role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public final class MessageExtension {
    public final LiteMessageBase containingDefault;
    public final Object defaultValue;
    public final LiteMessageBase messageDefault;
    public final ExtensionInfo descriptor;

    public MessageExtension(LiteMessageBase containingDefault, Object defaultValue, LiteMessageBase messageDefault,
            ExtensionInfo descriptor) {
        this.containingDefault = containingDefault;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.descriptor = descriptor;
    }
}
