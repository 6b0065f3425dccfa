/*
 * Stand-in: protobuf-lite internal role (AbstractProtobufList, with its mutability flag) of
 * LazyStringList, a copy of the library that nothing in the app builds or calls; here so that that
 * class compiles. (MutabilityCheckedList plays the same base for other copies, but its void
 * makeImmutable() clashes with LazyStringList's, which returns the read-only view.)
 */
package app.syleren;

import java.util.AbstractList;

public abstract class AbstractProtobufList extends AbstractList implements CopyableList {
    public boolean isMutable;

    public AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /** Refuses changes to a list made immutable. */
    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
