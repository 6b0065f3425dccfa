/*
 * Represents an immutable binary fixed-point number: unscaledValue divided by 2 to the power
 * scale. add works only on equal scales, compareToUnscaled shifts an integer up to this scale
 * before comparing, round gives the nearest integer with halves rounded up, and toString prints
 * the integer part and exactly scale binary fraction digits.
 */
package app.syleren;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

/**
 * A simple BigDecimal substitute with a binary scale for which only adding, comparing and
 * rounding is allowed.
 */
public final class SimpleBigDecimal {
    public final int scale;
    public final BigInteger unscaledValue;

    /**
     * Scale 0 makes the value a plain integer.
     */
    public SimpleBigDecimal(int scale, BigInteger unscaledValue) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringTable.INSTANCE.get(2260));
        }
        this.unscaledValue = unscaledValue;
        this.scale = scale;
    }

    public final SimpleBigDecimal add(SimpleBigDecimal simpleBigDecimal) {
        if (this.scale != simpleBigDecimal.scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
        }
        return new SimpleBigDecimal(this.scale, this.unscaledValue.add(simpleBigDecimal.unscaledValue));
    }

    public final int compareToUnscaled(BigInteger bigInteger) {
        // Example: scale 2, unscaled 7 (1.75) against 2 compares 7 with 8 and returns a negative
        // value.
        return this.unscaledValue.compareTo(bigInteger.shiftLeft(this.scale));
    }

    public final BigInteger round() {
        SimpleBigDecimal oneHalf = new SimpleBigDecimal(1, ECConstants.ONE);
        BigInteger bigInteger = ECConstants.ONE;
        int n = this.scale;
        if (n < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        // Adds one half, then shifts right, which floors. Example: scale 2, unscaled 7 gives 9 >>
        // 2 = 2; unscaled -6 (-1.5) gives -4 >> 2 = -1. At scale 0 the half is 1 shifted by -1,
        // which is zero.
        return this.add(n != 1 ? new SimpleBigDecimal(n, bigInteger.shiftLeft(n - 1)) : oneHalf).unscaledValue.shiftRight(this.scale);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SimpleBigDecimal)) {
            return false;
        }
        SimpleBigDecimal simpleBigDecimal = (SimpleBigDecimal) object;
        return this.unscaledValue.equals(simpleBigDecimal.unscaledValue) && this.scale == simpleBigDecimal.scale;
    }

    @Override
    public final int hashCode() {
        return this.unscaledValue.hashCode() ^ this.scale;
    }

    @Override
    public final String toString() {
        BigInteger bigInteger = this.unscaledValue;
        int n = this.scale;
        if (n == 0) {
            return bigInteger.toString();
        }
        // shiftRight floors, so negatives are corrected below. Example: scale 2, unscaled -7 gives
        // -2 with remainder 1, then fraction 4 - 1 = 3 and integer part -1, printed as -1.11.
        BigInteger bigInteger2 = bigInteger.shiftRight(n);
        BigInteger bigInteger3 = bigInteger.subtract(bigInteger2.shiftLeft(this.scale));
        if (bigInteger.signum() == -1) {
            bigInteger3 = ECConstants.ONE.shiftLeft(this.scale).subtract(bigInteger3);
        }
        if (bigInteger2.signum() == -1 && !bigInteger3.equals(ECConstants.ZERO)) {
            bigInteger2 = bigInteger2.add(ECConstants.ONE);
        }
        String string = bigInteger2.toString();
        char[] cArray = new char[this.scale];
        String binaryString = bigInteger3.toString(2);
        int n2 = binaryString.length();
        // Left-pads with zeros to exactly scale digits, so fraction 1 at scale 3 prints as 001.
        int n3 = this.scale - n2;
        for (int i2 = 0; i2 < n3; ++i2) {
            cArray[i2] = '0';
        }
        int n4 = 0;
        while (n4 < n2) {
            cArray[n3 + n4] = binaryString.charAt(n4);
            ++n4;
        }
        String string2 = new String(cArray);
        StringBuffer stringBuffer = new StringBuffer(string);
        stringBuffer.append(".");
        stringBuffer.append(string2);
        return stringBuffer.toString();
    }
}
