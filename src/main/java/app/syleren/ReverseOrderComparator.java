/*
 * A stateless singleton comparator that swaps its arguments before calling compareTo, so larger
 * values sort first.
 */
package app.syleren;

import java.util.Comparator;

/**
 * Compares two Comparable values in reverse natural order; the counterpart that
 * NaturalOrderComparator.reversed() hands out, and whose own reversal is the natural order again.
 */
public final class ReverseOrderComparator implements Comparator {
   public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

   @Override
   public final int compare(Object a, Object b) {
      Checks.checkNotNullParameter(a, "a");
      Checks.checkNotNullParameter(b, "b");
      // With a = 1 and b = 2, 2.compareTo(1) is positive, so 2 sorts before 1. A value that is not
      // Comparable fails the cast with ClassCastException.
      return ((Comparable) b).compareTo(a);
   }

   @Override
   public final Comparator reversed() {
      return NaturalOrderComparator.INSTANCE;
   }
}
