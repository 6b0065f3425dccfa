// Stand-in: protobuf-lite nested message type role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** Named by a message info or a field only; its fields are not known. */
public abstract class ListEntryMessage extends LiteMessageBase {
}
