/*
 * Keeps a growable short buffer with a count of filled slots. It reports that count, returns the
 * filled prefix as a UShortArrayCollection, and can grow the buffer to a minimum capacity.
 */
package app.syleren;

import guard.StringLookup;

import java.util.Arrays;

public final class ShortArrayBuilder extends ValueHolder {
   public short[] buffer;
   public int position;

   @Override
   public final int getValue() {
      return this.position;
   }

   @Override
   public final Object getPayload() {
      // The copy is trimmed to position, so later writes to buffer do not change the returned
      // collection.
      short[] copy = Arrays.copyOf(this.buffer, this.position);
      Checks.checkNotNullNamed(copy, StringLookup.get(293));
      return new UShortArrayCollection(copy);
   }

   @Override
   public final void setValue(int capacity) {
      short[] current = this.buffer;
      if(current.length < capacity) {
         // Grow to at least double the current size.
         int doubled = current.length * 2;
         // The new length is the larger of doubled and capacity: length 4 asked for 5 grows to 8,
         // asked for 20 grows to 20; position stays unchanged.
         short[] grown = Arrays.copyOf(
            current,
            capacity < doubled ? doubled : capacity
         );
         Checks.checkNotNullNamed(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }
}
