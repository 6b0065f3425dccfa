/*
 * Holds a dynamic range as an encoding and a bit depth. It is a value object whose equality and
 * hash cover both ints, so it can serve as a map value that is looked up again by equals.
 */
package app.syleren;

/**
 * A camera stream's dynamic range: how it is encoded (SDR, HLG, HDR10, ...) and with how many bits
 * per channel. Two specs are the same range when both values agree.
 */
public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicRangeSpec)) {
            return false;
        }
        DynamicRangeSpec range = (DynamicRangeSpec) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        // For example, HDR10 at 10 bits (encoding 4) hashes to 4 * 31 + 10 = 134.
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        // Uses the identity hash, so two equal specs still print differently.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
