/*
 * Wraps an int that is treated as an unsigned 32-bit value for ordering and printing.
 */
package app.syleren;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Flipping the sign bit maps unsigned order onto signed order: -1 becomes 0x7FFFFFFF and
        // sorts above 1, which becomes 0x80000001.
        return Checks.compare(value ^ Integer.MIN_VALUE, ((UnsignedInt) other).value ^ Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedInt && value == ((UnsignedInt) obj).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Masking into a long prints the unsigned value, so -1 shows as 4294967295.
        return String.valueOf(value & 0xFFFFFFFFL);
    }
}
