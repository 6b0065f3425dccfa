// Stand-in: protobuf-lite AbstractProtobufList (ObjectArrayList's base) role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public abstract class MutabilityCheckedList extends java.util.AbstractList implements CopyableList {
    private boolean modifiable;

    public MutabilityCheckedList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public final void makeImmutable() {
        modifiable = false;
    }

    public final void ensureMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
