/*
 * Mutable list base in which size() and remove(int) are fixed to call the abstract computeSize and
 * removeAt, so subclasses implement those two methods instead.
 */
package app.syleren;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {

    public abstract int computeSize();

    public abstract Object removeAt(int position);

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public final Object remove(int position) {
        return removeAt(position);
    }
}
