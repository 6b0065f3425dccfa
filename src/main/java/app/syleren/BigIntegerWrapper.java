/*
 * Holds a mutable BigInteger value, plus shared constants one and two, and hands construction
 * straight to the superclass.
 */
package app.syleren;

import java.math.BigInteger;

public final class BigIntegerWrapper extends BigNumberBase {
   public static final BigInteger ONE = BigInteger.valueOf(1L);
   public static final BigInteger TWO = BigInteger.valueOf(2L);
   public BigInteger value;

   public BigIntegerWrapper(Object source, boolean flag) {
      super(source, flag);
   }
}
