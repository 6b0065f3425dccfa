/*
 * Holds an immutable six-field message record whose equality, hash and text form cover every
 * field. The constructor's last int is a bit mask that swaps chosen arguments for defaults before
 * they are stored.
 */
package app.syleren;

import guard.StringLookup;

/**
 * Immutable message.
 *
 * @property code              message code.
 * @property message           short message (may be null).
 * @property context           [ErrorCode] context code.
 * @property detailCode        detail code (0 if absent).
 * @property detailMessage     detail message (may be null).
 * @property category          category (may be null).
 */
public final class ErrorMessage {
    public final Object code;
    public final String message;
    public final ErrorCode context;
    public final Integer detailCode;
    public final String detailMessage;
    public final ErrorLevel category;

    /**
     * Bits of i3 work as follows: 8 forces detailCode to 0, 2 forces message to null, 16 forces
     * detailMessage to null, and 32 forces category to null; code and context are stored as
     * passed. Example: i3 = 40 (8 | 32) stores detailCode 0 and a null category, whatever values
     * were passed.
     */
    public ErrorMessage(
            Object code, String message, ErrorCode context, Integer detailCode,
            String detailMessage, ErrorLevel category, int i3
    ) {
        Integer num = 0;
        if ((i3 & 8) != 0) {
            detailCode = num;
        }
        // hashCode calls context.hashCode() with no null test, so a non-null context is expected
        // from here on.
        Checks.checkNotNullParameter(context, StringLookup.lookup(357));
        ErrorLevel str = null;
        if ((i3 & 2) != 0) {
            message = null;
        }
        if ((i3 & 16) != 0) {
            detailMessage = null;
        }
        if ((i3 & 32) == 0) {
            str = category;
        }
        this.code = code;
        this.message = message;
        this.context = context;
        this.detailCode = detailCode;
        this.detailMessage = detailMessage;
        this.category = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage message = (ErrorMessage) obj;
        if (!Checks.areEqual(this.code, message.code)) {
            return false;
        }
        if (!Checks.areEqual(this.message, message.message)) {
            return false;
        }
        // context and category are compared by reference, not with equals, unlike the other four
        // fields.
        if (this.context != message.context) {
            return false;
        }
        if (!Checks.areEqual(this.detailCode, message.detailCode)) {
            return false;
        }
        if (!Checks.areEqual(this.detailMessage, message.detailMessage)) {
            return false;
        }
        return this.category == message.category;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0, so
     * objects equal under equals give equal hashes.
     */
    public final int hashCode() {
        Object obj = this.code;
        int i = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = (this.context.hashCode() + hashCode2) * 31;
        Integer num = this.detailCode;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.detailMessage;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ErrorLevel errorLevel = this.category;
        if (errorLevel != null) {
            i = errorLevel.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        return "Message(code=" + this.code + ", message=" + this.message + ", context=" + this.context + ", detailCode=" + this.detailCode + ", detailMessage=" + this.detailMessage + ", category=" + this.category + ")";
    }
}
