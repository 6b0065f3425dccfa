/*
 * A read-only view of a slice of another ImmutableListBase. It stores no elements of its own,
 * reads through the parent with its offset added, and reports its bounds inside the parent's
 * shared backing array.
 */
package app.syleren;

public final class ImmutableSubList extends ImmutableListBase {
   public final ImmutableListBase parent;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int internalArrayEnd() {
      return this.parent.internalArrayStart() + this.offset + this.length;
   }

   @Override
   public final int internalArrayStart() {
      return this.parent.internalArrayStart() + this.offset;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's length rather than the parent's, so reads past
      // the slice fail. With offset 2 and length 3, get(1) reads parent index 3.
      IdentityHash.checkElementIndex(index, this.length);
      return this.parent.get(index + this.offset);
   }

   @Override
   public final Object[] internalArray() {
      return this.parent.internalArray();
   }

   @Override
   public final ImmutableListBase subList(int fromIndex, int toIndex) {
      IdentityHash.checkPositionIndexes(fromIndex, toIndex, this.length);
      ImmutableListBase parent = this.parent;
      int offset = this.offset;
      // Offsets are added and the parent is asked directly, so subList(1, 3) of that view becomes
      // parent.subList(3, 5) rather than a view on this view.
      return parent.subList(fromIndex + offset, offset + toIndex);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
