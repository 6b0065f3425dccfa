/*
 * Accepts exactly eight ASCII digits. For example, "12345678" passes, while "1234567" fails on
 * length and "1234567A" fails on its last character.
 */
package app.syleren;

/**
 * Checks a bank code typed on the select-bank screen before its lookup starts (EditorActionListener
 * 11): a bank code is eight digits, as the bank list keeps only entries with eight-character codes
 * (BankListFetcher). Anything else is not looked up at all.
 */
public final class BankCodeValidator {
    public static final int LENGTH = 8;

    public final boolean isValid(String bankCode) {
        Checks.checkNotNullParameter(bankCode, "bankCode");
        if (bankCode.length() != LENGTH) {
            return false;
        }
        for (int i = 0; i < bankCode.length(); i++) {
            char c = bankCode.charAt(i);
            // Only the characters '0' to '9' count, so other Unicode digits are rejected too.
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
