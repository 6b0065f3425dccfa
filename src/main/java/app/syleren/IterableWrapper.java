/*
 * A Kotlin Sequence that keeps a source sequence and a transform, and picks an iterator type by
 * kind on every iterator() call. Kind 0 yields a DistinctIterator, and any other kind yields a
 * MappingIterator.
 */
package app.syleren;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence {
   public final int kind;
   public final kotlin.sequences.Sequence source;
   public final ActionCallback transform;

   public IterableWrapper(kotlin.sequences.Sequence var1, ActionCallback var2, int var3) {
      this.kind = var3;
      switch(var3) {
      default:
         this.source = var1;
         this.transform = var2;
         break;
      case 1:
         this.source = var1;
         this.transform = var2;
      }

   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         // Both iterator types receive this wrapper and read source and transform from it.
         return new DistinctIterator(this);
      default:
         return new MappingIterator(this);
      }
   }
}
