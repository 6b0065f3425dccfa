/*
 * Holds UTF-8 helpers over byte arrays and CharSequences. encodedLength predicts the byte count of
 * a string's UTF-8 form. encodeUtf8 writes those bytes into a slice of the caller's array and
 * returns the end index. Both throw UnpairedSurrogateException on a lone surrogate.
 * partialCodePoint and partialCodePointOfTwo pack up to three bytes of an incomplete sequence into
 * one int, or return -1 when the bytes fail their checks; isValidUtf8 relies on the shared
 * Utf8Processor.
 */
package app.syleren;

import strings.StringLookup;

public abstract class Utf8Utils {
    public static final Utf8Processor PROCESSOR;

    static {
        if (PlatformSupport.arrayAccess && PlatformSupport.bufferAccess) {
            int baseOffset = ArrayOffsets.byteArrayBase;
        }
        // PROCESSOR is created whatever the platform checks find.
        PROCESSOR = new Utf8Processor();
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // The range counts as valid only when partialValidate, started from state 0, returns 0.
        return Utf8Processor.partialValidate(0, index, limit, bytes) == 0;
    }

    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        // The lead byte is read at index - 1, and limit - index counts the bytes after it, which
        // must be 0, 1 or 2.
        byte byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                // The comparisons are signed: -12 is 0xF4 and -65 is 0xBF, so a lead byte must lie
                // in 0x80–0xF4 and a following byte in 0x80–0xBF.
                return byte1 <= -12 ? byte1 : -1;
            case 1:
                return partialCodePointOfTwo(byte1, bytes[index]);
            case 2:
                byte byte2 = bytes[index];
                byte byte3 = bytes[index + 1];
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    // Packs the lead byte into the low bits and the next two bytes 8 and 16 bits
                    // up, combined with XOR.
                    return (byte1) ^ (byte2 << 8) ^ (byte3 << 16);
                }
                return -1;
            default:
                // Any other distance means the caller passed a range outside 0–2.
                throw new AssertionError();
        }
    }

    public static int partialCodePointOfTwo(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();

        // Counts one byte per UTF-16 unit to start, then adds the extra bytes for wider chars.
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c >= 0x80) {
                break;
            }
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // Example: 'é' (0xE9) makes 0x7f - 0xE9 negative, so the shift yields 1 and adds
                // the second byte; an ASCII char yields 0.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // From the first char of 0x800 or more, the general loop counts the rest of the
                // string and the first loop stops.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // The sum can only fall below the unit count if the int wrapped; adding 2^32 in the
        // message shows the true length.
        if (utf8Length < utf16Length) {
            // Utf8 length is 32-bit int overflow.
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                // A three-byte char adds 2 to the byte already counted; a surrogate pair is 2
                // units plus 2 extra, giving 4 bytes.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    // codePointAt returns the lone unit when no valid low surrogate follows, which
                    // falls below the supplementary range and throws.
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    // Skips the low half of the pair, which is already counted.
                    i++;
                }
            }
        }
        return utf8Length;
    }

    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // ASCII fast path: copies chars one for one until it reaches a non-ASCII char, the end of
        // the input or the end of the slice.
        for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        if (i == utf16Length) {
            // The whole input was ASCII and fit, so this is the index just past the last byte
            // written, not a count.
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                // Two-byte form: the byte cast keeps 110 plus the top 5 bits of c, then 10 plus
                // the low 6 bits. Example: 'é' (0xE9) becomes 0xC3 0xA9.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && j <= limit - 3) { // Three UTF-8 bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) { // Surrogate pair, four UTF-8 bytes
                char low;
                // A high surrogate must be followed by a low surrogate; ++i consumes the low one
                // when it is present.
                if (i + 1 == in.length()
                        || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new UnpairedSurrogateException((i - 1), utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                // Four-byte form: 11110 plus the top 3 bits of the code point, then three bytes of
                // 10 plus 6 bits each.
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw an
                // UnpairedSurrogateException instead of an ArrayOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                // Otherwise the slice was too short for this char; the message names the char and
                // the output index.
                throw new ArrayIndexOutOfBoundsException(StringLookup.get(2659) + c + " at index " + j);
            }
        }
        // The end index in out; subtract offset to get the number of bytes written.
        return j;
    }
}
