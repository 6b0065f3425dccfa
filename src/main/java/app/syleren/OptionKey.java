/*
 * Identity of one configuration option, used as a map key. Equality and hash both combine id,
 * valueClass and token, and a null token equals only another null token.
 */
package app.syleren;

/**
 * A key of a camera configuration: the option's id, the type of its value and an optional token
 * that tells apart options of one id. Two keys with the same id, type and token are the same
 * option; stores order their keys by id (OptionsStore.KEY_ORDER).
 */
public class OptionKey {
    public final Class valueClass;
    public final Object token;
    public final String id;

    public OptionKey(Class valueClass, Object token, String id) {
        Checks.checkNotNullParameter(valueClass, "valueClass");
        Checks.checkNotNullParameter(id, "id");
        this.valueClass = valueClass;
        this.token = token;
        this.id = id;
    }

    /**
     * A key whose value has no fixed type, as the capture-request options make them.
     */
    public static OptionKey create(String id, Class valueClass, Object token) {
        return new OptionKey(valueClass, token, id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionKey)) {
            return false;
        }
        OptionKey option = (OptionKey) other;
        // A TreeMap ordered by KEY_ORDER looks only at id, so keys that differ here in valueClass
        // or token still share one entry there.
        return this.id.equals(option.id) && this.valueClass.equals(option.valueClass)
                && (this.token == null ? option.token == null : this.token.equals(option.token));
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, with a null token adding 0, so
        // equal keys always hash alike.
        int result = (this.id.hashCode() * 31) + this.valueClass.hashCode();
        return (result * 31) + (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
