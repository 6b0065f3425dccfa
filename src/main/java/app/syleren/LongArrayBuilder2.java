/*
 * Growable long array with a logical size. setValue ensures capacity, and getPayload returns a
 * copy trimmed to size.
 */
package app.syleren;

import java.util.Arrays;

import app.syleren.StringTable;

public final class LongArrayBuilder2 extends ValueHolder {
   public long[] values;
   public int size;

   @Override
   public final Object getPayload() {
      long[] copy = Arrays.copyOf(this.values, this.size);
      Checks.checkNotNullNamed(copy, StringTable.get(1037));
      return copy;
   }

   @Override
   public final void setValue(int capacity) {
      long[] current = this.values;
      if (current.length < capacity) {
         int doubled = current.length * 2;
         long[] grown = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
         Checks.checkNotNullNamed(grown, "copyOf(...)");
         this.values = grown;
      }
   }

   @Override
   public final int getValue() {
      return this.size;
   }
}
