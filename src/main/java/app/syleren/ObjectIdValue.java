/*
 * Holds the content bytes of an ASN.1 value written under universal tag 13 (RELATIVE-OID): a run
 * of base-128 arcs in which every byte but each arc's last carries the 0x80 continuation bit.
 * toString decodes the arcs to dotted decimal once and caches the text. The static helpers check
 * raw bytes or dotted text for well-formedness and write single arcs in the same base-128 form.
 * Equality and hashing use the byte content.
 */
package app.syleren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectIdValue extends Asn1Object {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    public final byte[] bytes;
    public String cachedString;

    public ObjectIdValue(byte[] bArr) {
        this.bytes = bArr;
        this.cachedString = null;
    }

    /**
     * Rejects empty input, an arc starting with 0x80 (a leading zero group), and input ending on a
     * continuation byte; e.g. {0x81, 0x00} (128) passes, while {0x80, 0x01} and {0x81} fail.
     */
    public static boolean isValidBytes(byte[] bArr) {
        if (bArr.length < 1) {
            return false;
        }
        boolean z = true;
        for (int i = 0; i < bArr.length; i++) {
            if (z && (bArr[i] & 255) == 128) {
                return false;
            }
            z = (bArr[i] & 128) == 0;
        }
        return z;
    }

    /**
     * Scans from the end of str back to index start, counting digits per component; each dot must
     * close a non-empty component, and a component of two or more digits may not begin with 0.
     * From start 0, "1.23" passes while "1..2", "1.05" and "" fail.
     */
    public static boolean isValidBranch(int start, String str) {
        int length = str.length();
        int digits = 0;
        while (true) {
            int i = length - 1;
            if (i < start) {
                break;
            }
            char charAt = str.charAt(i);
            if (charAt == '.') {
                // Here length is i + 1, so str.charAt(length) is the first digit of the component
                // just scanned.
                if (digits == 0 || digits > 1 && str.charAt(length) == '0') {
                    return false;
                }
                digits = 0;
            } else {
                if ('0' > charAt || charAt > '9') {
                    return false;
                }
                digits++;
            }
            length = i;
        }
        // After the loop, length equals start, so this tests the leading digit of the first
        // component.
        return digits != 0 && (digits <= 1 || str.charAt(length) != '0');
    }

    /**
     * Writes j big-endian in base 128 with 0x80 on every byte but the last, assuming j ≥ 0; e.g.
     * 300 ends with 300 & 0x7f = 44 (0x2C), then 300 >> 7 = 2 gives 0x82, so 0x82 0x2C is written.
     */
    public static void writeVarLong(ByteArrayOutputStream stream, long j) {
        // Nine seven-bit groups cover all 63 magnitude bits of a non-negative long.
        byte[] bArr = new byte[9];
        int i = 8;
        bArr[8] = (byte) ((int) j & 0x7f);
        while (j >= 128L) {
            j >>= 7;
            i--;
            bArr[i] = (byte) ((int) j | 0x80);
        }
        stream.write(bArr, i, 9 - i);
    }

    public static void writeVarBigInteger(ByteArrayOutputStream stream, BigInteger bigInteger) {
        // The byte count is ceil(bitLength / 7); zero has bitLength 0 and is written as one 0x00
        // byte.
        int length = (bigInteger.bitLength() + 6) / 7;
        if (length == 0) {
            stream.write(0);
        } else {
            byte[] bArr = new byte[length];
            int last = length - 1;
            for (int i = last; i >= 0; i--) {
                // The byte cast keeps the current seven-bit digit plus a forced high bit, which is
                // cleared again only for the last byte; e.g. 300 fills index 1 with 0xAC and index
                // 0 with 0x82, and the mask then turns index 1 into 0x2C.
                bArr[i] = (byte) (bigInteger.intValue() | 0x80);
                bigInteger = bigInteger.shiftRight(7);
            }
            bArr[last] &= 0x7f;
            stream.write(bArr, 0, length);
        }
    }

    @Override
    public final void encodeTo(CodedOutput v, boolean z) throws IOException {
        v.writeDataFrame(13, z, this.bytes);
    }

    @Override
    public final int encodedLength(boolean z) {
        return CodedOutput.sizeWithOptionalByte(this.bytes.length, z);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualTo(Asn1Object asn1Object) {
        if (this == asn1Object) {
            return true;
        }
        if (!(asn1Object instanceof ObjectIdValue)) {
            return false;
        }
        // Compares contents, so separately built values with identical bytes are equal, matching
        // the content-based hashCode.
        return Arrays.equals(this.bytes, ((ObjectIdValue) asn1Object).bytes);
    }

    @Override
    public final int hashCode() {
        return ImmutableUtils.hashBytes(this.bytes);
    }

    @Override
    public final String toString() {
        String str;
        // Locking on this lets concurrent callers share a single decode and read the cached string
        // consistently.
        synchronized (this) {
            if (this.cachedString == null) {
                byte[] bArr = this.bytes;
                StringBuffer stringBuffer = new StringBuffer();
                boolean z = true;
                BigInteger bigInteger = null;
                long j = 0;
                for (int i = 0; i != bArr.length; i++) {
                    byte b = bArr[i];
                    // The limit is 2^56 − 128: at or below it, adding seven bits and shifting left
                    // by seven stays under 2^63, so the long cannot overflow; longer arcs continue
                    // in BigInteger.
                    if (j <= 72057594037927808L) {
                        long j2 = j + ((long) (b & Byte.MAX_VALUE));
                        if ((b & 128) == 0) {
                            if (z) {
                                z = false;
                            } else {
                                stringBuffer.append('.');
                            }
                            stringBuffer.append(j2);
                            j = 0;
                        } else {
                            // e.g. bytes 0x82 0x2C: the first shifts 2 to 256, and the second adds
                            // 44 and emits 300.
                            j = j2 << 7;
                        }
                    } else {
                        if (bigInteger == null) {
                            bigInteger = BigInteger.valueOf(j);
                        }
                        // The previous shift left the low seven bits zero, so or acts as addition
                        // here.
                        BigInteger or = bigInteger.or(BigInteger.valueOf((long) (b & Byte.MAX_VALUE)));
                        if ((b & 128) == 0) {
                            if (z) {
                                z = false;
                            } else {
                                stringBuffer.append('.');
                            }
                            stringBuffer.append(or);
                            j = 0;
                            bigInteger = null;
                        } else {
                            bigInteger = or.shiftLeft(7);
                        }
                    }
                }
                this.cachedString = stringBuffer.toString();
            }
            str = this.cachedString;
        }
        return str;
    }
}
