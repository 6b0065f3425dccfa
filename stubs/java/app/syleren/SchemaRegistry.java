// Stand-in: protobuf-lite Protobuf (the schema registry) role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** The schemas are built from the message infos by the lite runtime, which this build does not have. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public MessageCodec forClass(Class<?> type) {
        // Protobuf-lite instead builds and caches a schema per class.
        throw new UnsupportedOperationException("no protobuf-lite schema for " + type.getName());
    }

    public MessageCodec schemaFor(Class<?> type) {
        return forClass(type);
    }
}
