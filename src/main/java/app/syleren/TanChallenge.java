/*
 * Value holder for the six parts of a TAN challenge: header, transaction code, TAN, visualization
 * data, button text and hint text, all in final fields. equals, hashCode and toString each cover
 * every field. Any field may be null; equals and hashCode both treat null consistently, so equal
 * instances hash alike.
 */
package app.syleren;

public final class TanChallenge {

    public final String header;

    public final String transactionCode;

    public final String tan;

    public final TanEntryInfo visDataStruct;

    public final String buttonText;

    public final String hintText;

    public TanChallenge(String header, String transactionCode, String tan, TanEntryInfo visDataStruct, String buttonText, String hintText) {
        this.header = header;
        this.transactionCode = transactionCode;
        this.tan = tan;
        this.visDataStruct = visDataStruct;
        this.buttonText = buttonText;
        this.hintText = hintText;
    }

    /**
     * Identity returns true at once; any object that is not a TanChallenge, null included, is
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TanChallenge)) {
            return false;
        } else {
            TanChallenge challenge = (TanChallenge) other;
            // Fields are compared in order and the first mismatch returns false; Checks.areEqual treats two
            // nulls as equal.
            if (Checks.areEqual(this.header, challenge.header)) {
                if (Checks.areEqual(this.transactionCode, challenge.transactionCode)) {
                    if (Checks.areEqual(this.tan, challenge.tan)) {
                        if (Checks.areEqual(this.visDataStruct, challenge.visDataStruct)) {
                            if (Checks.areEqual(this.buttonText, challenge.buttonText) && Checks.areEqual(this.hintText, challenge.hintText)) {
                                return true;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        String header = this.header;
        // Each field's hash, 0 for null, is added and then multiplied by 31 in field order, in int
        // arithmetic that wraps. With only header = "a" (hash 97), the result is 97 × 31^5 =
        // 2,777,027,647, which wraps to -1,517,939,649.
        int result = (header == null ? 0 : header.hashCode()) * 31;
        String transactionCode = this.transactionCode;
        result = (result + (transactionCode == null ? 0 : transactionCode.hashCode())) * 31;
        String tan = this.tan;
        result = (result + (tan == null ? 0 : tan.hashCode())) * 31;
        TanEntryInfo visDataStruct = this.visDataStruct;
        result = (result + (visDataStruct == null ? 0 : visDataStruct.hashCode())) * 31;
        String buttonText = this.buttonText;
        result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String hintText = this.hintText;
        // hintText is added last with no further multiply, so a challenge with only hintText = "a"
        // hashes to 97.
        return result + (hintText != null ? hintText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The prefix comes from the shared lookup table, and header follows it directly. The
        // builder, hintText and the closing parenthesis are handed together to
        // CallbackUtil.appendClosing.
        return CallbackUtil.appendClosing(new StringBuilder(StringLookup.INSTANCE.get(1851)).append(this.header)
                .append(", transactionCode=").append(this.transactionCode)
                .append(", tan=").append(this.tan)
                .append(", visDataStruct=").append(this.visDataStruct)
                .append(", buttonText=").append(this.buttonText)
                .append(", hintText="), this.hintText, ")");
    }
}
