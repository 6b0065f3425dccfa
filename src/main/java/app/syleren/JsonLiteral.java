/*
 * Holds one JSON primitive as text, with a flag saying whether it is a string, and prints it as
 * JSON. Equality and hashing use only that flag and the text.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A JSON string, number or boolean as its text. A string prints in quotes (escaped), anything else
 * bare; coerceToInlineType, when set, is the inline type the text is written as.
 */
public final class JsonLiteral extends PrimitiveValue {
    public final boolean isString;
    public final SerialDescriptor coerceToInlineType;
    public final String content;

    public JsonLiteral(Object body, boolean isString, SerialDescriptor coerceToInlineType) {
        Checks.checkNotNullParameter(body, "body");
        this.isString = isString;
        this.coerceToInlineType = coerceToInlineType;
        // Any body is stored by its toString, so the Integer 42 becomes the text 42.
        this.content = body.toString();
    }

    public JsonLiteral(Object body, boolean isString) {
        this(body, isString, null);
    }

    @Override
    public final boolean isString() {
        return this.isString;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final String toString() {
        // Non-strings print bare, for example 42 or true.
        if (!this.isString) {
            return this.content;
        }
        StringBuilder sb = new StringBuilder();
        JsonStringEscaper.appendQuoted(sb, this.content);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        JsonLiteral literal = (JsonLiteral) other;
        // coerceToInlineType is ignored, but the flag counts. The number 42 differs from the
        // string "42", while the Integer 42 and the text 42, both marked as non-strings, are
        // equal.
        return this.isString == literal.isString && this.content.equals(literal.content);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, so equal literals hash alike.
        return (Boolean.hashCode(this.isString) * 31) + this.content.hashCode();
    }
}
