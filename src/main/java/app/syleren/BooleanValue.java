package app.syleren;

import java.io.IOException;

/**
 * An ASN.1 BOOLEAN type.
 */
public final class BooleanValue extends Asn1Object
{
    /**
     * TRUE_VALUE stores -1. Equality, hashing, toPrimitive and toString treat any nonzero byte as
     * true.
     */
    public static final BooleanValue TRUE_VALUE = new BooleanValue((byte)-1);
    public static final BooleanValue FALSE_VALUE = new BooleanValue((byte)0);

    public final byte value;

    public BooleanValue(byte value)
    {
        this.value = value;
    }

    @Override
    public final int hashCode()
    {
        // The hash depends only on truth, so bytes 1 and -1 hash alike, which keeps it consistent
        // with isEqualTo.
        return value != 0 ? 1 : 0;
    }

    @Override
    public final boolean isEqualTo(Asn1Object other)
    {
        if (!(other instanceof BooleanValue))
        {
            return false;
        }

        BooleanValue that = (BooleanValue)other;

        // Compares truth rather than raw bytes, so a value built from 5 equals TRUE_VALUE.
        return (value != 0 ? 1 : 0) == (that.value != 0 ? 1 : 0);
    }

    /**
     * Writes the tag (if requested), a length of one and the value byte.
     *
     * @param output the output to write the representation to.
     * @param explicitPrefix whether the tag byte is written.
     */
    @Override
    public final void encodeTo(CodedOutput output, boolean explicitPrefix) throws IOException
    {
        // The content is always one byte, written raw, so a value built from 5 encodes 5, not -1.
        output.writeOptionalPrefix(1, explicitPrefix);
        output.writeVarint(1);
        output.writeByte(value);
    }

    /**
     * @return false.
     */
    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    /**
     * Get the encoded length of this Asn1Object.
     *
     * @param explicitPrefix is a prefix byte present.
     * @return the length of the encoded object.
     */
    @Override
    public final int encodedLength(boolean explicitPrefix)
    {
        return CodedOutput.sizeWithOptionalByte(1, explicitPrefix);
    }

    @Override
    public final Asn1Object toPrimitive()
    {
        // Normalizes to the shared constants. For example, a value built from 5 becomes TRUE_VALUE
        // with byte -1.
        return value != 0 ? TRUE_VALUE : FALSE_VALUE;
    }

    /**
     * Return a string representation of this asn1 object.
     *
     * @return a string representation depending on the value.
     */
    @Override
    public final String toString()
    {
        return value != 0 ? StringTable.StringLookup.get(2466) : "FALSE";
    }
}
