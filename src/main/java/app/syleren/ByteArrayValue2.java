package app.syleren;

import java.io.IOException;
import java.util.Arrays;

/**
 * Value wrapping a byte array that compares by content, not by array identity.
 */
public final class ByteArrayValue2 extends AbstractValue {
    public final byte[] data;

    public ByteArrayValue2(byte[] data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hash(this.data);
    }

    /**
     * Only another ByteArrayValue2 can match; two null arrays count as equal under Arrays.equals.
     */
    @Override
    public final boolean matches(AbstractValue other) {
        if (!(other instanceof ByteArrayValue2)) {
            return false;
        }
        boolean arraysEqual = Arrays.equals(this.data, ((ByteArrayValue2)other).data);
        return arraysEqual;
    }

    @Override
    public final boolean isNested() {
        return false;
    }

    @Override
    public final void write(CodedOutput output, boolean useDeterministicOrdering) throws IOException {
        output.writeBytes(20, useDeterministicOrdering, this.data);
    }

    /**
     * Size depends only on the array length, so a null array throws here.
     */
    @Override
    public final int computeSize(boolean useDeterministicOrdering) {
        return CodedOutput.sizeWithOptionalByte(this.data.length, useDeterministicOrdering);
    }

    @Override
    public final String toString() {
        byte[] data = this.data;
        return ByteFormatter.format(data);
    }
}
