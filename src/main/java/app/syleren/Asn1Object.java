/*
 * Base type for decoded ASN.1 values. It parses one object from a byte array and rejects trailing
 * bytes. Equality compares against any AsnEncodable through its Asn1Object form. Subclasses
 * provide comparison, hashing, encoding, length and the constructed flag.
 */
package app.syleren;

import guard.StringLookup;

import java.io.IOException;

public abstract class Asn1Object
    extends ByteSerializable
{
    /**
     * Fails if any bytes remain after one object is read, and turns a ClassCastException from the
     * reader into an IOException. Every throwable is rethrown unchanged, so a checked IOException
     * leaves this method without a throws clause.
     */
    public static Asn1Object fromBytes(byte[] bytes)
    {
        try {
            ByteReader asn1InputStream = new ByteReader(bytes);
            try {
                Asn1Object asn1Primitive = asn1InputStream.readObject();
                if (asn1InputStream.available() != 0) {
                    throw new IOException(StringLookup.get(2908));
                }
                return asn1Primitive;
            } catch (ClassCastException e) {
                throw new IOException("cannot recognise object in stream");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Any AsnEncodable whose Asn1Object form isEqualTo this one counts as equal, so subclasses'
     * hashCode must agree with isEqualTo.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        } else {
            return o instanceof AsnEncodable
                    && isEqualTo(((AsnEncodable) o).toAsn1Object());
        }
    }


    @Override
    public abstract int hashCode();

    public abstract boolean isEqualTo(Asn1Object other);

    @Override
    public final Asn1Object toAsn1Object()
    {
        return this;
    }

    public final boolean matches(Asn1Object asn1Primitive)
    {
        return this == asn1Primitive || isEqualTo(asn1Primitive);
    }

    /**
     * By default an object is its own constructed and primitive form; subclasses may override.
     */
    public Asn1Object toConstructed()
    {
        return this;
    }

    public Asn1Object toPrimitive()
    {
        return this;
    }

    public abstract void encodeTo(CodedOutput out, boolean tagged)
            throws IOException;

    public abstract int encodedLength(boolean isExplicit);

    public abstract boolean isConstructed();

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
