/*
 * Wraps a list of JSON elements in an unmodifiable List, sends every List method to that wrapper
 * and prints itself as compact JSON text. Equality and hashing follow List rules, so it equals any
 * list holding the same elements in the same order.
 */
package app.syleren;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A JSON array: its elements in order, each a JsonElement. It is a read-only List of them; it
 * prints as [a,b,...].
 */
public final class JsonArray extends JsonElement implements List {
    public final List content;

    public JsonArray(List content) {
        Checks.checkNotNullParameter(content, "content");
        // The wrapper is a read-only view, not a copy, so later changes to the list passed in show
        // through here.
        this.content = Collections.unmodifiableList(content);
    }

    @Override
    public final int size() {
        return this.content.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.content.isEmpty();
    }

    @Override
    public final boolean contains(Object element) {
        return this.content.contains(element);
    }

    @Override
    public final Iterator iterator() {
        return this.content.iterator();
    }

    @Override
    public final Object[] toArray() {
        return this.content.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.content.toArray(array);
    }

    @Override
    public final boolean add(Object element) {
        // This and every other mutator goes to the unmodifiable wrapper. add, remove, set, clear
        // and the bulk forms all throw UnsupportedOperationException.
        return this.content.add(element);
    }

    @Override
    public final boolean remove(Object element) {
        return this.content.remove(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.content.containsAll(elements);
    }

    @Override
    public final boolean addAll(Collection elements) {
        return this.content.addAll(elements);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        return this.content.addAll(index, elements);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.content.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.content.retainAll(elements);
    }

    @Override
    public final void clear() {
        this.content.clear();
    }

    @Override
    public final Object get(int index) {
        return this.content.get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        return this.content.set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        this.content.add(index, element);
    }

    @Override
    public final Object remove(int index) {
        return this.content.remove(index);
    }

    @Override
    public final int indexOf(Object element) {
        return this.content.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return this.content.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return this.content.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.content.listIterator(index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The sub-list is read-only as well.
        return this.content.subList(fromIndex, toIndex);
    }

    @Override
    public final boolean equals(Object other) {
        // A JsonArray of [1, 2] equals an ArrayList of the same two elements. The reverse also
        // holds, since this class is itself a List.
        return this.content.equals(other);
    }

    @Override
    public final int hashCode() {
        // This is the List hash of the elements, which matches equals.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Each element prints through its own toString, joined by commas with no spaces. Elements
        // 1 and "a" print as [1,"a"], and an empty array prints [].
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = this.content.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(']').toString();
    }
}
