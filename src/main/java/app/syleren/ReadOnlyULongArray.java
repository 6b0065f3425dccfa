/*
 * Presents a long[] as a read-only Collection whose elements are UnsignedLong wrappers. Queries
 * read the array directly: size and isEmpty use its length, contains and containsAll scan it
 * linearly comparing raw long values, and iteration goes through ArrayIterator. Every mutator
 * throws UnsupportedOperationException.
 */
package app.syleren;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import strings.StringStore;

public final class ReadOnlyULongArray implements Collection, MarkerInterface {
  /**
   * The array is held directly, not copied, so later writes to it show through this collection.
   */
  public final long[] storage;

  public ReadOnlyULongArray(long[] storage) {
    this.storage = storage;
  }

  public boolean add(Object element) {
    throw new UnsupportedOperationException(StringStore.get(1232));
  }

  public boolean addAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * Returns false for anything that is not an UnsignedLong; otherwise it scans storage until the
   * first equal value. Example: with storage {3, 7}, UnsignedLong 7 matches at index 1 and gives
   * true, while 5 scans to the end and gives false.
   */
  @Override
  public boolean contains(Object elem){
    boolean found = false;
    if (!(elem instanceof UnsignedLong)) {
      return false;
    }
    long value = ((UnsignedLong)elem).value;
    long[] values = this.storage;
    Checks.checkParamNotNull(values, "<this>");
    int length = values.length;
    int index = 0;
    while (index < length) {
      if (value != values[index]) {
        index++;
        continue;
      }
      if (index >= 0) {
        found = true;
      }
      break;
    }
    return found;
  }

  /**
   * An empty argument gives true. Any element that is not a UnsignedLong, or is absent from storage,
   * gives false.
   */
  public boolean containsAll(Collection elements) {
    Checks.checkParamNotNull(elements, "elements");
    if (!elements.isEmpty()) {
      // The label lets a match jump straight to the next element. Running off the end of the inner
      // loop means the value is absent, which ends the check with false.
      outer: for (Object element : (Iterable)elements) {
        if (element instanceof UnsignedLong) {
          long value = ((UnsignedLong)element).value;
          long[] values = this.storage;
          Checks.checkParamNotNull(values, "<this>");
          int length = values.length;
          for (int index = 0; index < length; index++) {
            if (value == values[index]) {
              if (index >= 0) {
                continue outer;
              }
              return false;
            }
          }
          return false;
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Only another ReadOnlyULongArray can be equal, judged by its storage array.
   */
  public boolean equals(Object other) {
    return other instanceof ReadOnlyULongArray ? Checks.areEqual(this.storage, ((ReadOnlyULongArray)other).storage) : false;
  }

  /**
   * Hashes the array contents, so two instances over equal values hash alike.
   */
  public int hashCode() {
    return Arrays.hashCode(this.storage);
  }

  public boolean isEmpty() {
    return this.storage.length == 0;
  }

  public Iterator iterator() {
    return new ArrayIterator(this.storage);
  }

  public boolean remove(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public int size() {
    return this.storage.length;
  }

  public Object[] toArray() {
    return kotlin.jvm.internal.CollectionToArray.toArray(this);
  }

  public String toString() {
    return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
  }

  public Object[] toArray(Object[] array) {
    Checks.checkParamNotNull(array, "array");
    return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
  }
}
