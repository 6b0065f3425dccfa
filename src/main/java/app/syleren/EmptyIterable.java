/*
 * Iterable whose every iterator() call returns the shared Constants8.ITERATOR instance.
 */
package app.syleren;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {

    @Override
    public final Iterator iterator() {
        return Constants8.ITERATOR;
    }
}
