/*
 * Bidirectional list iterator over positions 0 to size, moved by a single cursor. Subclasses only
 * map an index to its element; removal and changes come from the UnmodifiableIterator base.
 */
package app.syleren;

import java.util.NoSuchElementException;

/**
 * 这个ListIterator实现了ListIterator接口的遍历部分，子类只需要实现elementAt(int)来返回指定索引处的元素。
 */
public abstract class IndexedListIterator extends UnmodifiableIterator {
  public final int size;
  /**
   * The cursor sits between elements. next reads index cursor and then advances, while previous
   * steps back and then reads. With size 3 and cursor 0, next returns elementAt(0) and leaves
   * cursor 1, and a following previous returns elementAt(0) again.
   */
  public int cursor;

  public IndexedListIterator(final int size, final int cursor) {
    super(1);
    Indexes.checkPosition(cursor, size);
    this.size = size;
    this.cursor = cursor;
  }

  public abstract Object elementAt(final int index);

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(cursor++);
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--cursor);
  }

  @Override
  public final int previousIndex() {
    // At the start this is -1, as the ListIterator contract expects.
    return cursor - 1;
  }
}
