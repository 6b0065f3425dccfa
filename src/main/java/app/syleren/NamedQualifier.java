/*
 * Wraps a non-null string. The string alone decides equality and hash, so two qualifiers built
 * separately from the same text act as the same key.
 */
package app.syleren;

/**
 * Names one of several definitions of the same type, for example the HttpService of the gateway
 * ("SYLEREN_GATEWAY_HTTP_SERVICE") beside the one of the Multikanal server. Also names scopes: the
 * root scope is CommonScope.ROOT.
 */
public final class NamedQualifier {
    public final String value;

    public NamedQualifier(String value) {
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the strings, not object identity; the class is final, so no subclass can change
        // this.
        return other instanceof NamedQualifier && ((NamedQualifier) other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Gives the bare value, with no class name around it.
        return this.value;
    }
}
