/*
 * Subclasses supply the text and the quoted flag; toString returns the bare content, so the string
 * "a" prints as a, without quotes.
 */
package app.syleren;

/**
 * A JSON value that is neither an object nor an array: a literal (string, number, boolean) or
 * null. Its content is the value's text, unquoted; isString tells a quoted string from a bare one.
 */
public abstract class PrimitiveValue extends JsonElement {
    public abstract boolean isString();

    public abstract String getContent();

    @Override
    public String toString() {
        return getContent();
    }
}
