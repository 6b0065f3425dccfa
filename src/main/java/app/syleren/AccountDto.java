/*
 * An immutable pair of untyped values with value equality, component accessors for destructuring
 * and a bracketed string form.
 */
package app.syleren;

/**
 * The project's two-value holder (a pair): callers put any two values in it - header name and value, label and
 * value, bank name and connection, a group and its items, a dialog's header and message resource - and read them
 * back as first and second, casting to what they put in. Equal when both values are equal, as a pair is.
 */
public final class AccountDto {
    public final Object first;
    public final Object second;

    public AccountDto(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDto)) {
            return false;
        }
        AccountDto pair = (AccountDto) other;
        // Objects.equals treats two nulls as equal, so (null, x) equals (null, x).
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null hashes as 0: with first null and second "a" the hash is 0 * 31 + 97 = 97.
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Nulls print as "null", so ("a", null) shows as (a, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
