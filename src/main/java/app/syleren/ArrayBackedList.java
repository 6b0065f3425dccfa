/*
 * Read-only list over the first `length` slots of a backing array. `get` checks the index against
 * `length` and rejects a null slot. The internal-array accessors expose the array itself with
 * start 0 and end `length`, so callers can read the slots directly instead of copying them.
 */
package app.syleren;

public final class ArrayBackedList extends ImmutableListBase {
   public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ArrayBackedList(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      Object[] source = this.elements;
      int count = this.length;
      // Only the first `count` slots are copied, so `target` must hold at least that many or
      // arraycopy throws.
      System.arraycopy(source, 0, target, 0, count);
      return count;
   }

   public final Object get(int index) {
      Indexes.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      // Dereferencing the element throws NullPointerException when the slot is null, so a null is
      // never returned.
      element.getClass();
      return element;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   public final int size() {
      return this.length;
   }
}
