/*
 * Walks an ArrayMap2 in two phases: first its entries list by position, then its overflow map's
 * entries through an iterator made on demand. index is the last position returned, and canRemove
 * allows one remove per next.
 */
package app.syleren;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
  public final ArrayMap2 map;

  public boolean canRemove;

  public Iterator delegate;

  public int index;

  public EntryIterator(ArrayMap2 arrayMap) {
    this.map = arrayMap;
    // Starting at -1 means the first next() reads position 0.
    this.index = -1;
  }

  public final Iterator getDelegate() {
    if (this.delegate == null) {
      this.delegate = this.map.overflow.entrySet().iterator();
    }
    return this.delegate;
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    int i = this.index;
    ArrayMap2 arrayMap = this.map;
    // With three list entries and index 2, 2 + 1 = 3 is not below the size, so the answer comes
    // from the overflow map.
    if (i + 1 >= arrayMap.entries.size()) {
      if (arrayMap.overflow.isEmpty()) {
        return false;
      }
      if (!getDelegate().hasNext()) {
        return false;
      }
    }
    return true;
  }

  @Override // java.util.Iterator
  public final Object next() {
    this.canRemove = true;
    int i = this.index + 1;
    this.index = i;
    ArrayMap2 arrayMap = this.map;
    return i < arrayMap.entries.size() ? (Map.Entry) arrayMap.entries.get(this.index) : (Map.Entry) getDelegate().next();
  }

  @Override // java.util.Iterator
  public final void remove() {
    if (!this.canRemove) {
      throw new IllegalStateException(StringTable.StringLookup.get(1429));
    }
    this.canRemove = false;
    int i = ArrayMap2.STATIC_MARKER;
    ArrayMap2 arrayMap = this.map;
    arrayMap.checkMutable();
    int current = this.index;
    if (current < arrayMap.entries.size()) {
      ArrayMap2 owner = this.map;
      int position = this.index;
      // Stepping back by one makes the following next() read the same position again once removeAt
      // has run.
      this.index = position - 1;
      owner.removeAt(position);
      return;
    }
    getDelegate().remove();
  }
}
