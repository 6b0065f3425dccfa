/*
 * Value key that pairs a FormatDescriptor with an input and an output format code; equality,
 * hashing and text are all built from these three fields.
 */
package app.syleren;

import app.syleren.StringTable;

public final class FormatConversionKey {
    public final FormatDescriptor descriptor;
    public final int inputFormat;
    public final int outputFormat;

    public FormatConversionKey(FormatDescriptor descriptor, int inputFormat, int outputFormat) {
        this.descriptor = descriptor;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FormatConversionKey)) {
            return false;
        }
        FormatConversionKey formatConversionKey = (FormatConversionKey) o;
        // Two keys are equal only when all three fields match, and the descriptors are compared
        // with their own equals; a null descriptor on this key throws here.
        if (!(this.descriptor.equals(formatConversionKey.descriptor) && this.inputFormat == formatConversionKey.inputFormat && this.outputFormat == formatConversionKey.outputFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order by XOR and then multiplication by 1000003, with int overflow
        // wrapping, so equal keys always give equal hashes, as equals requires.
        return ((((1000003 ^ this.descriptor.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(1812));
        sb.append(this.descriptor);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        sb.append(this.outputFormat);
        sb.append("}");
        return sb.toString();
    }
}
