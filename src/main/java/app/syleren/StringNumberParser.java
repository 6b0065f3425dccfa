/*
 * Parses decimal strings into Integer or Long without throwing: empty text, a lone sign, any
 * non-digit or an out-of-range value yields null, and a leading '+' or '-' is accepted. Both
 * parsers accumulate the value as a negative number and negate it at the end, so the minimum
 * value, whose magnitude exceeds the maximum, can be represented. throwInvalidNumber is the
 * throwing counterpart and raises NumberFormatException with the offending text.
 */
package app.syleren;

public abstract class StringNumberParser extends NumberParserBase {
    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(app.syleren.StringTable.get(862) + str + '\'');
    }

    public static final Integer parseIntOrNull(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        BuildersKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int i = 0;
            boolean z = false;
            char charAt = str.charAt(0);
            int m = Checks.compare(charAt, 48);
            int i2 = -2147483647;
            // A first character below '0' must be a sign followed by more text. For '-' the lower
            // limit widens to Integer.MIN_VALUE; otherwise it stays at -Integer.MAX_VALUE.
            if (m < 0) {
                if (length == 1) {
                    return null;
                }
                if (charAt != '-') {
                    if (charAt != '+') {
                        return null;
                    }
                } else {
                    i2 = Integer.MIN_VALUE;
                    z = true;
                }
                i = 1;
            }
            int i3 = -59652323;
            int i4 = 0;
            while (i < length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits, so those parse as
                // well.
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time the accumulator drops below i3, i3 is replaced by limit/10.
                // Falling below that value means another digit would overflow, so null is
                // returned.
                if (i4 < i3) {
                    if (i3 != -59652323) {
                        return null;
                    }
                    i3 = i2 / 10;
                    if (i4 < i3) {
                        return null;
                    }
                }
                int i5 = i4 * 10;
                // Take "2147483648": before the last digit i5 is -2147483640, and -2147483640 <
                // -2147483647 + 8, so the result is null. With a '-' sign the limit is
                // -2147483648, the check passes and -2147483648 is returned.
                if (i5 < i2 + digit) {
                    return null;
                }
                i4 = i5 - digit;
                i++;
            }
            return z ? Integer.valueOf(i4) : Integer.valueOf(-i4);
        }
        return null;
    }

    /**
     * Long counterpart using the same negative accumulation and overflow checks with Long limits.
     */
    public static final Long parseLongOrNull(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        BuildersKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            boolean z = false;
            char charAt = str.charAt(0);
            long j = -9223372036854775807L;
            int m = Checks.compare(charAt, 48);
            int i2 = 0;
            if (m < 0) {
                if (length == 1) {
                    return null;
                }
                if (charAt != '-') {
                    if (charAt != '+') {
                        return null;
                    }
                } else {
                    j = Long.MIN_VALUE;
                    z = true;
                }
                i2 = 1;
            }
            long j2 = -256204778801521550L;
            long j3 = 0;
            while (i2 < length) {
                int digit = Character.digit((int) str.charAt(i2), 10);
                if (digit < 0) {
                    return null;
                }
                if (j3 < j2) {
                    if (j2 != -256204778801521550L) {
                        return null;
                    }
                    j2 = j / 10;
                    if (j3 < j2) {
                        return null;
                    }
                }
                long j4 = j3 * 10;
                long j5 = digit;
                if (j4 < j + j5) {
                    return null;
                }
                j3 = j4 - j5;
                i2++;
            }
            return z ? Long.valueOf(j3) : Long.valueOf(-j3);
        }
        return null;
    }
}
