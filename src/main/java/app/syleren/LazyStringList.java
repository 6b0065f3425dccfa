/*
 * List of strings whose backing list may hold String, ByteString or byte[] elements. get decodes
 * any element that is not a String as UTF-8 and, when the bytes are valid, stores the String in
 * its place so later reads skip decoding. add, addAll, remove and clear call checkMutable before
 * they touch the list and increment modCount afterwards. getRaw and unmodifiableView expose the
 * stored objects as they are.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractProtobufList implements RandomAccess, LazyStringFacade {
    public final List list;

    static {
        new LazyStringList();
    }

    /**
     * The no-argument form passes false to the parent, where the other two constructors pass true,
     * and is backed by Collections.emptyList().
     */
    public LazyStringList() {
        super(false);
        this.list = Collections.emptyList();
    }

    @Override
    public final void add(int i, Object o) {
        String str = (String) o;
        checkMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        // A LazyStringFacade source is read through its unmodifiableView, so its raw elements,
        // ByteString and byte[] included, are copied without being decoded.
        if (collection instanceof LazyStringFacade) {
            collection = ((LazyStringFacade) collection).unmodifiableView();
        }
        boolean added = this.list.addAll(i, collection);
        this.modCount++;
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current size; for example, a list of 3 receives the new items at index 3
        // onward.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final LazyStringFacade makeImmutable() {
        // A mutable list is wrapped in an UnmodifiableLazyStringList, and a list that is not
        // mutable is returned as is.
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        List arrayList = this.list;
        // The requested capacity must cover the current size. With 3 elements, a capacity of 5
        // gives an ArrayList of capacity 5 holding the 3 elements, while a capacity of 2 throws
        // IllegalArgumentException.
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringList(arrayList2);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        checkMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List unmodifiableView() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final String get(int i) {
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String string = byteString.toStringWith(Internal.UTF_8);
            // Invalid UTF-8 decodes with replacement characters, so only a valid string replaces
            // the stored bytes; otherwise the ByteString stays in place and is decoded again on
            // every get.
            if (byteString.isValidUtf8()) {
                list.set(i, string);
            }
            return string;
        }
        // Any element that is neither a String nor a ByteString is treated as a byte[].
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, Internal.UTF_8);
        Utf8Utils.PROCESSOR.getClass();
        // Cache the decoded string only when the bytes are valid UTF-8.
        if (MediaTypes.partialIsValidUtf8(0, 0, bArr.length, bArr) == 0) {
            list.set(i, str);
        }
        return str;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        // The removed element is decoded with the same three-way rule as get, but without any
        // validity check.
        return removed instanceof String ? (String) removed : removed instanceof ByteString ? ((ByteString) removed).toStringWith(Internal.UTF_8) : new String((byte[]) removed, Internal.UTF_8);
    }

    @Override
    public final Object set(int i, Object o) {
        String str = (String) o;
        checkMutable();
        Object previous = this.list.set(i, str);
        // The previous element is decoded the same way as in remove, and nothing is cached.
        return previous instanceof String ? (String) previous : previous instanceof ByteString ? ((ByteString) previous).toStringWith(Internal.UTF_8) : new String((byte[]) previous, Internal.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    public LazyStringList(int i) {
        super(true);
        this.list = new ArrayList(i);
    }
}
