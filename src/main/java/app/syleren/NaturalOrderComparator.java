package app.syleren;

import java.util.Comparator;
import app.guard.StringLookup;

/**
 * Compares two Comparable values in their natural order; both must be non-null.
 */
public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

   @Override
   public final int compare(Object var1, Object var2) {
      Comparable var4 = (Comparable)var1;
      Comparable var3 = (Comparable)var2;
      Checks.checkParameterNotNull(var4, StringLookup.get(1795));
      Checks.checkParameterNotNull(var3, "b");
      return var4.compareTo(var3);
   }

   @Override
   public final Comparator reversed() {
      // Reversing returns a shared singleton, not a new comparator.
      return ReverseOrderComparator.INSTANCE;
   }
}
