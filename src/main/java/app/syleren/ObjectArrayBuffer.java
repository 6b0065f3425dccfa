/*
 * Keeps objects in a growable array with a size count, appending through add or addItem. When
 * copyOnWrite is set, the next append first clones or regrows the array, so the array held before
 * is not written to.
 */
package app.syleren;

import java.util.Arrays;

public abstract class ObjectArrayBuffer {
  public Object[] items;
  public int size;
  public boolean copyOnWrite;

  // Every variant starts with an empty array of four slots.
  public ObjectArrayBuffer(int kind) {
    this.items = new Object[4];
    this.size = 0;
  }

  public final void add(Object item) {
    // Calling getClass on a null item throws NullPointerException, so nulls are never stored.
    item.getClass();
    int oldSize = size;
    int required = oldSize + 1;
    Object[] current = items;
    int length = current.length;
    if (length < required) {
      // Grows by about half plus one: a length of 4 becomes 7, then 11. A negative result from
      // overflow is clamped to Integer.MAX_VALUE below.
      int newCapacity = length + (length >> 1) + 1;
      if (newCapacity < required) {
        int highestOneBit = Integer.highestOneBit(oldSize);
        newCapacity = highestOneBit + highestOneBit;
      }
      items = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
      copyOnWrite = false;
    } else if (copyOnWrite) {
      items = current.clone();
      copyOnWrite = false;
    }
    items[size++] = item;
  }

  /** Resizes the to contain at-least capacity number of items. */
  public final void ensureCapacity(int capacity) {
    if (items.length < capacity) {
      int newCapacity = items.length + (items.length >> 1) + 1;
      if (newCapacity < capacity) {
        // Falls back to a power of two. For capacity 20 from length 4, the first guess of 7 is too
        // small, so highestOneBit(19) << 1 gives 32.
        newCapacity = Integer.highestOneBit(capacity - 1) << 1;
      }
      if (newCapacity < 0) {
        newCapacity = Integer.MAX_VALUE;
      }
      items = Arrays.copyOf(items, newCapacity);
      copyOnWrite = false;
    } else if (copyOnWrite) {
      items = items.clone();
      copyOnWrite = false;
    }
  }

  public final void addItem(Object item) {
    item.getClass();
    int s = size + 1;
    ensureCapacity(s);
    items[size++] = item;
  }
}
