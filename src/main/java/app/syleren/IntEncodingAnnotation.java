/*
 * Runtime implementation of the EncodingAnnotation interface that carries a numeric tag and an
 * EncodingType and compares, hashes and prints by those two values.
 */
package app.syleren;

import protection.StringLookup;

public final class IntEncodingAnnotation implements EncodingAnnotation {
    public final EncodingType intEncoding;
    public final int tag;

    /**
     * Reports EncodingAnnotation as its type, which is how Annotation consumers identify it
     * whatever class implements it.
     */
    @Override
    public final Class annotationType() {
        return EncodingAnnotation.class;
    }

    public IntEncodingAnnotation(int i, EncodingType encodingType) {
        this.tag = i;
        this.intEncoding = encodingType;
    }

    @Override
    public final int hashCode() {
        // The hash uses only tag and intEncoding, the same fields equals compares, so equal
        // instances hash alike.
        return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingAnnotation)) {
            return false;
        }
        EncodingAnnotation encodingAnnotation = (EncodingAnnotation) obj;
        return this.tag == ((IntEncodingAnnotation) encodingAnnotation).tag && this.intEncoding.equals(((IntEncodingAnnotation) encodingAnnotation).intEncoding);
    }

    @Override
    public final String toString() {
        return StringLookup.get(1865) + this.tag + "intEncoding=" + this.intEncoding + ')';
    }
}
