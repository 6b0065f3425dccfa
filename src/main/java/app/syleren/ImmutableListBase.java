/*
 * Read-only random-access List base. It implements searching, equality, hashing, sublists and
 * iteration entirely on top of the subclass's get and size. Every mutating method throws
 * UnsupportedOperationException.
 */
package app.syleren;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractImmutableCollection
  implements List, RandomAccess
{
  /**
   * One iterator over the empty list, shared by every empty instance.
   */
  public static final SourceListWrapper EMPTY_ITERATOR = new SourceListWrapper(ArrayBackedList.EMPTY, 0);

  @Override
  public final void add(int index, Object element)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection c)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object o)
  {
    // Based on indexOf, so contains(null) is always false.
    return indexOf(o) >= 0;
  }

  @Override
  public int copyIntoArray(Object[] objArr)
  {
    // The caller must pass an array of at least size() slots; the return value is the number of
    // elements written.
    int size = size();
    for (int i10 = 0; i10 < size; i10++) {
      objArr[i10] = get(i10);
    }
    return size;
  }

  @Override
  public final boolean equals(Object obj)
  {
    // Equal to any List with the same size and pairwise-equal elements, regardless of that list's
    // class.
    if (obj == this) {
      return true;
    }
    if (obj instanceof List) {
      List list = (List) obj;
      int size = size();
      if (size == list.size()) {
        // A list without RandomAccess is walked with iterators, avoiding a possibly slow get by
        // index.
        if (!(list instanceof RandomAccess)) {
          UnmodifiableIterator listIterator = listIterator(0);
          Iterator it = list.iterator();
          while (listIterator.hasNext() && it.hasNext()) {
            Object next = listIterator.next();
            Object other = it.next();
            if (next != other && (next == null || !next.equals(other))) {
              return false;
            }
          }
          // True only if both iterators ran out together.
          return !listIterator.hasNext() && !it.hasNext();
        }
        for (int i10 = 0; i10 < size; i10++) {
          Object obj2 = get(i10);
          Object obj3 = list.get(i10);
          if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Uses the List.hashCode formula, so it calls hashCode on every element and expects none to be
    // null. Example: [a, b] gives 31 * (31 + a.hashCode()) + b.hashCode().
    int size = size();
    int i10 = 1;
    for (int i11 = 0; i11 < size; i11++) {
      i10 = get(i11).hashCode() + (i10 * 31);
    }
    return i10;
  }

  @Override
  public final int indexOf(Object obj)
  {
    // A null argument never matches, so it returns -1.
    if (obj == null) {
      return -1;
    }
    int size = size();
    for (int i10 = 0; i10 < size; i10++) {
      if (obj.equals(get(i10))) {
        return i10;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator()
  {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object obj)
  {
    if (obj == null) {
      return -1;
    }
    // Scans from the end so the last match is found first.
    for (int size = size() - 1; size >= 0; size--) {
      if (obj.equals(get(size))) {
        return size;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator()
  {
    return listIterator(0);
  }

  @Override
  public final Object remove(int index)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object element)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableListBase subList(int fromIndex, int toIndex) {
    // Bounds must satisfy 0 <= fromIndex <= toIndex <= size. The whole range returns this list and
    // an empty range the shared empty list. Example: size 5 with (1, 4) gives a view of three
    // elements starting at offset 1.
    IdentityHash.checkPositionIndexes(fromIndex, toIndex, size());
    int numElements = toIndex - fromIndex;
    int size = size();
    if (numElements == size) {
      return this;
    } else if (numElements == 0) {
      return ArrayBackedList.EMPTY;
    } else {
      return new ImmutableSubList(this, fromIndex, numElements);
    }
  }

  @Override
  public final SourceListWrapper listIterator(int index)
  {
    // The index may lie anywhere from 0 to size; an empty list returns the shared empty iterator.
    Indexes.checkPosition(index, size());
    return isEmpty() ? EMPTY_ITERATOR : new SourceListWrapper(this, index);
  }
}
