/*
 * Iterates a SlotCollection's entries by position in its SparseSlots. remove detaches the entry
 * from its parent and marks its slot with the DELETED sentinel instead of shifting the others. It
 * also sets the slots' garbage flag and steps index back by one.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SlotIterator implements Iterator, MarkerInterface {
  public final SlotCollection collection;

  public boolean removeAllowed;

  public int index;

  public SlotIterator(SlotCollection collection) {
    this.collection = collection;
    // Starting at -1 means the first call to next reads position 0.
    index = -1;
  }

  @Override
  public boolean hasNext() {
    return index + 1 < this.collection.slots.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Each call to next permits exactly one following remove.
    removeAllowed = true;
    int i = index + 1;
    index = i;
    Object objH = this.collection.slots.valueAt(i);
    Checks.checkNotNullNamed(objH, StringTable.INSTANCE.get(1508));
    return (SlotEntry) objH;
  }

  @Override
  public void remove() {
    // Calling remove before any next, or twice in a row, fails here.
    if (!removeAllowed) {
      throw new IllegalStateException(
          "You must call next() before you can remove an element".toString());
    }
    SlotCollection owner = this.collection;
    SparseSlots slots = owner.slots;
    int i = index;
    SlotEntry entry = (SlotEntry) slots.valueAt(i);
    entry.parent = null;
    Object[] values = slots.values;
    Object current = values[i];
    Object deleted = SparseSlots.DELETED;
    // A slot that already holds DELETED is left alone, and the garbage flag is not set again.
    if (current != deleted) {
      values[i] = deleted;
      slots.garbage = true;
    }
    index--;
    removeAllowed = false;
  }
}
