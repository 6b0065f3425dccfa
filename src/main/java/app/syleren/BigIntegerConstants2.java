/*
 * Shared BigInteger constants for the values one and two.
 */
package app.syleren;

import java.math.BigInteger;

public abstract class BigIntegerConstants2 {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public static final BigInteger TWO = BigInteger.valueOf(2L);
}
