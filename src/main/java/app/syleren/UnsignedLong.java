/*
 * Keeps the raw 64 bits in a long. Comparison and text read them as unsigned, while equality and
 * hash use the bits as they are.
 */
package app.syleren;

/**
 * A 64-bit unsigned value (Kotlin's ULong boxed), kept as the long of the same bits.
 */
public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Example: -1 (all bits set) ranks above 1, as the largest unsigned value. The cast means
        // any argument that is not an UnsignedLong throws ClassCastException.
        return Long.compareUnsigned(value, ((UnsignedLong) other).value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedLong && value == ((UnsignedLong) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // -1 prints as 18446744073709551615.
        return Long.toUnsignedString(value);
    }
}
