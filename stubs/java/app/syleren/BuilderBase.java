// Stand-in: protobuf-lite AbstractMessageLite.Builder (MessageBuilder's base) role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public abstract class BuilderBase implements Cloneable {
    public abstract boolean isInitialized();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow field copy through Object.clone; protobuf-lite's Builder leaves clone
        // abstract.
        return super.clone();
    }
}
