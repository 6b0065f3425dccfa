/*
 * Value pair of an integer code and an optional detail message, with equality, hash and text built
 * from both fields. A shared Companion instance is created when the class loads.
 */
package app.syleren;

public final class CodedError {
    public static final CodedErrorCompanion Companion = new CodedErrorCompanion();
    public final int code;
    public final String detailMessage;

    public CodedError(int code, String detailMessage) {
        this.code = code;
        this.detailMessage = detailMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CodedError)) {
                return false;
            } else {
                CodedError that = (CodedError) other;
                if (this.code != that.code) {
                    return false;
                }

                if (!Checks.areEqual(this.detailMessage, that.detailMessage)) {
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times code plus the message hash, or 0 for a null message; code 2 with no
        // message hashes to 62.
        int result = this.code * 31;
        String detailMessage = this.detailMessage;
        return result + (detailMessage != null ? detailMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Text is a string-table prefix, the code, ", detailMessage=", the message and a closing
        // parenthesis.
        return (new StringBuilder(StringTable.INSTANCE.lookup(807))).append(this.code).append(", detailMessage=").append(this.detailMessage).append(')').toString();
    }
}
