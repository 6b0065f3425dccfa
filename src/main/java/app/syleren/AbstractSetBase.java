/*
 * Gives set subclasses value equality and a hash that follow the java.util.Set contract, so sets
 * of different implementations compare by their elements alone.
 */
package app.syleren;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends AbstractImmutableCollection implements Set {
    /**
     * Transient, so it is left out of Java serialization.
     */
    public transient ImmutableListBase cache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;

            try {
                // Equal sizes plus containsAll in one direction are enough: neither set holds
                // duplicates, so every element of that is here and none of ours is left over.
                if (this.size() == that.size() && this.containsAll(that)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        // If containsAll throws either caught exception on the other set's elements, the sets
        // count as not equal and no exception escapes.
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Sums element hashes, with null counted as 0, so order does not matter; a set of
            // Integer 1 and 2 hashes to 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
