/*
 * Singleton SealedState with no fields. Any two NoneValue objects are equal, the hash is a fixed
 * constant, and toString returns a looked-up string.
 */
package app.syleren;

import app.guard.StringLookup;

public final class NoneValue extends SealedState {
   public static final NoneValue INSTANCE = new NoneValue();

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof NoneValue)) {
         return false;
      } else {
         // There are no fields to compare, so matching the type is enough.
         NoneValue var3 = (NoneValue)var1;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1883901493;
   }

   @Override
   public final String toString() {
      return StringLookup.get(1871);
   }
}
