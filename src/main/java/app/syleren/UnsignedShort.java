/*
 * Wraps a short but treats it as unsigned 0..65535 for ordering and text, while equals and
 * hashCode use the raw signed bits. Example: (short) -1 compares above 1 and prints 65535, yet its
 * hashCode is -1.
 */
package app.syleren;

public final class UnsignedShort implements Comparable {
    public static final int ZERO = 0;
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        return Checks.compareInts(this.value & 65535, ((UnsignedShort) obj).value & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        if (this.value != ((UnsignedShort) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
