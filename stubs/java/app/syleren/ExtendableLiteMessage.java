// Stand-in: protobuf-lite GeneratedMessageLite.ExtendableMessage role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public abstract class ExtendableLiteMessage extends LiteMessageBase {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
}
