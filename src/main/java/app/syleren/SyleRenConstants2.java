/*
 * Builds one regular expression when the class loads, out of named pieces (decimal digits, hex
 * digits, exponent, hex significand), and exposes it as DEFAULT_VALUE; the private constructor
 * keeps the class static-only.
 */
package app.syleren;

import kotlin.text.Regex;

/**
 * DEFAULT_VALUE screens text before Double.parseDouble, as Kotlin's toDoubleOrNull does: the
 * floating-point forms Double.valueOf accepts (decimal and hexadecimal, NaN, Infinity, with an
 * optional sign, type suffix and surrounding control characters or spaces).
 */
public final class SyleRenConstants2 {
    public static final Regex DEFAULT_VALUE;

    static {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exp = "[eE][+-]?" + digits;
        // A hex significand is "0x1." style or "0x.8"/"0x1.8" style, and the number rule below
        // accepts it only when a binary p exponent follows.
        String hexString = "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")";
        String number = "(" + digits + "(\\.)?(" + digits + "?)(" + exp + ")?)|(\\.(" + digits + ")(" + exp + ")?)|((" + hexString + ")[pP][+-]?" + digits + ")";
        // Examples: " 1.5e3f " matches (spaces, 1, ., 5, e3, suffix f); ".5" and "0x1.8p1" match;
        // "1e" fails because an exponent needs digits, and "0x1A" fails because hex needs a p
        // exponent.
        DEFAULT_VALUE = new Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + number + ")[fFdD]?))[\\x00-\\x20]*");
    }

    private SyleRenConstants2() {
    }
}
