// Stand-in: protobuf-lite IntArrayList role of the app's protobuf-lite message copies (ProtoMessage2, LiteMessage,
// ProtoRecord, ...) that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** Only the empty, unmodifiable list that the messages start with. */
public final class PrimitiveIntList extends MutabilityCheckedList implements ProtoIntList, java.util.RandomAccess {
    public static final PrimitiveIntList EMPTY = new PrimitiveIntList();

    private PrimitiveIntList() {
        super(false);
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // Throws, where protobuf-lite's IntArrayList returns a new mutable list of that capacity.
        throw new UnsupportedOperationException();
    }
}
