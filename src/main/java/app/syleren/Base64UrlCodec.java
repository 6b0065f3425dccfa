/*
 * Converts between bytes and URL-safe Base64 without padding, and turns non-negative BigIntegers
 * into big-endian byte arrays of exact length, without a sign byte. encodeUnsignedInteger combines
 * both steps and zero-pads short values to 32 bytes before encoding.
 */
package app.syleren;

import java.math.BigInteger;

public final class Base64UrlCodec {

    public final CryptoUtil codec;

    public Base64UrlCodec(CryptoUtil codec) {
        super();
        this.codec = codec;
    }

    public final byte[] decodeBase64Url(String input) {
        Checks.requireParameter(input, app.syleren.StringTable.lookup(532));
        // The URL-safe characters are mapped back to '+' and '/' so the standard decoder accepts
        // the text.
        String normalized = TextUtil.replace(TextUtil.replace(input, '-', '+'), '_', '/');
        // Padding is restored from the length mod 4: 2 adds "==", 3 adds "=", 0 adds nothing. A
        // remainder of 1 cannot come from Base64, so it throws; e.g. "QUJD" is left as is and
        // "QUI" becomes "QUI=".
        int remainder = normalized.length() % 4;
        String padding;
        if (remainder != 0) {
            if (remainder != 2) {
                if (remainder != 3) {
                    throw new IllegalArgumentException();
                }
                padding = "=";
            } else {
                padding = "==";
            }
        } else {
            padding = "";
        }
        String padded = normalized.concat(padding);
        return CryptoUtil.decode(padded);
    }

    public final String encodeBase64Url(byte[] input) {
        Checks.requireParameter(input, "input");
        // Everything from the first '=' on is dropped, then '+' and '/' are swapped for '-' and
        // '_'.
        return TextUtil.replace(TextUtil.replace((String) TextUtil.split(CryptoUtil.encode(input), new String[]{"="}).get(0), '+', '-'), '/', '_');
    }

    public static final byte[] toFixedSizeBytes(BigInteger integer) {
        // The bit length is rounded up to whole bytes and kept in bits; e.g. a bit length of 9
        // gives 16, so 2 bytes.
        int desiredSize = ((integer.bitLength() + 7) >> 3) << 3;
        byte[] arr = integer.toByteArray();
        // Bit length 9 (value 256) gives toByteArray [0x01, 0x00], which is already the exact 2
        // bytes.
        if (integer.bitLength() % 8 != 0 && ((integer.bitLength() / 8) + 1) == desiredSize / 8) {
            Checks.requireNotNull(arr);
            byte[] fixedSizeArr = arr;
            return fixedSizeArr;
        } else {
            int copyLength = 0;
            int sourcePos = 0;
            // A bit length that is a multiple of 8 means toByteArray added a leading sign byte
            // that is skipped; e.g. 255 gives [0x00, 0xFF], which becomes [0xFF]. Zero gives an
            // empty array.
            if (integer.bitLength() % 8 == 0) {
                copyLength = (arr.length - 1);
                sourcePos = 1;
            } else {
                copyLength = arr.length;
                sourcePos = 0;
            }
            int fixedSizeLength = desiredSize / 8;
            byte[] fixedSizeArr = new byte[fixedSizeLength];
            int destPos = fixedSizeLength - copyLength;
            System.arraycopy(arr, sourcePos, fixedSizeArr, destPos, copyLength);
            return fixedSizeArr;
        }
    }

    public static final String encodeUnsignedInteger(Base64UrlCodec codec, BigInteger i) {
        byte[] arr = toFixedSizeBytes(i);
        // A value of 31 bytes gets one leading zero byte, and zero becomes 32 zero bytes.
        if (arr.length >= 32) {
            return codec.encodeBase64Url(arr);
        }
        // left-pad to 32 bytes
        byte[] padded = new byte[32];
        System.arraycopy(arr, 0, padded, 32 - arr.length, arr.length);
        return codec.encodeBase64Url(padded);
    }
}
