/*
 * Converts between an object identifier's dotted text and its base-128 content bytes. Text is
 * checked in the constructor, and its bytes are built lazily the first time the encoding or its
 * length is needed. Bytes read by the parser are decoded to text at once and kept as the cached
 * body. Equality and hashing use only the dotted text.
 */
package app.syleren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 OBJECT IDENTIFIER (tag 6), made from its dotted form ("1.2.840") or read from its
 * content bytes. The first two arcs share one encoded number (40 * first + second).
 */
public final class Binding2 extends Asn1Object {
    public final String id;
    /**
     * Filled either on first use by getBody, or from the parser's bytes.
     */
    public byte[] body;

    public Binding2(String id) {
        Checks.checkNotNullParameter(id, "id");
        if (!isValidIdentifier(id)) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.id = id;
    }

    /** Builds the identifier from encoded content bytes, as the parser reads them. */
    public Binding2(byte[] contents) {
        this.id = decode(contents);
        // The bytes are cloned so later changes to the parser's buffer do not alter the cache.
        this.body = contents.clone();
    }

    /** Returns the identifier with one more arc below this one. */
    public final Binding2 append(String branch) {
        // The longer id is checked again, so a branch such as "01" or "a" is rejected.
        return new Binding2(id + "." + branch);
    }

    public final String getId() {
        return id;
    }

    /** Accepts an identifier as it is or in any ASN.1 wrapper; anything else is rejected. */
    public static Binding2 fromAsn(Object obj) {
        // A null argument is returned as null.
        if (obj == null || obj instanceof Binding2) {
            return (Binding2) obj;
        }
        if (obj instanceof AsnEncodable) {
            Asn1Object primitive = ((AsnEncodable) obj).toAsn1Object();
            if (primitive instanceof Binding2) {
                return (Binding2) primitive;
            }
        }
        // Also thrown for a wrapper whose primitive form is some other type.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    // The first arc is 0, 1 or 2 and at least one more arc follows.
    private static boolean isValidIdentifier(String id) {
        // The id needs at least three characters with a dot second, so a single-arc id such as "1"
        // fails.
        if (id.length() < 3 || id.charAt(1) != '.') {
            return false;
        }
        char first = id.charAt(0);
        if (first < '0' || first > '2') {
            return false;
        }
        // The limit of -1 keeps trailing empty parts, so "1.2." yields an empty arc and fails.
        String[] arcs = id.substring(2).split("\\.", -1);
        for (String arc : arcs) {
            // Leading zeros are refused: "1.02" fails, while "1.0" passes.
            if (arc.isEmpty() || (arc.length() > 1 && arc.charAt(0) == '0')) {
                return false;
            }
            for (int i = 0; i < arc.length(); i++) {
                if (arc.charAt(i) < '0' || arc.charAt(i) > '9') {
                    return false;
                }
            }
        }
        return true;
    }

    private static String decode(byte[] contents) {
        StringBuilder builder = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            // Each byte adds seven bits, and a byte with a clear top bit ends the number.
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first number holds two arcs: below 40 the first is 0, below 80 it is 1.
                    int firstArc = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                    builder.append(firstArc).append('.').append(value.subtract(BigInteger.valueOf(40L * firstArc)));
                    first = false;
                } else {
                    builder.append('.').append(value);
                }
                value = BigInteger.ZERO;
            }
        }
        return builder.toString();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger value) {
        // Seven bits go in each byte, rounded up, and the value 0 still takes one byte; 840 has 10
        // bits, so it needs two bytes.
        int length = Math.max(1, (value.bitLength() + 6) / 7);
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            // Fills the bytes from the last one back. Every byte but the last carries the 0x80
            // continuation bit, so 840 becomes 0x86 0x48.
            bytes[i] = (byte) (value.intValue() & 0x7f | (i == length - 1 ? 0 : 0x80));
            value = value.shiftRight(7);
        }
        out.write(bytes, 0, length);
    }

    /**
     * synchronized so that two threads never both build the cache; the array returned is the cache
     * itself.
     */
    private synchronized byte[] getBody() {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String[] arcs = id.split("\\.");
            // The first two arcs merge into 40 * first + second; for example, 1.2 gives 42.
            BigInteger firstTwo = BigInteger.valueOf(Integer.parseInt(arcs[0]) * 40L).add(new BigInteger(arcs[1]));
            writeArc(out, firstTwo);
            for (int i = 2; i < arcs.length; i++) {
                writeArc(out, new BigInteger(arcs[i]));
            }
            body = out.toByteArray();
        }
        return body;
    }

    @Override
    public final void encodeTo(CodedOutput out, boolean tagged) throws IOException {
        out.writeDataFrame(6, tagged, getBody());
    }

    @Override
    public final int encodedLength(boolean isExplicit) {
        return CodedOutput.sizeWithOptionalByte(getBody().length, isExplicit);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object other) {
        // Compares only the dotted text, so an id built from text equals the same id read from
        // bytes.
        return other instanceof Binding2 && id.equals(((Binding2) other).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return id;
    }
}
