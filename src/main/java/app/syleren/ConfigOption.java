package app.syleren;

/**
 * A key of a camera configuration: the option's id, the type of its value and an optional token that tells
 * apart options of one id. Two options with the same id, type and token are the same key.
 */
public final class ConfigOption {
    public final Class valueClass;
    public final Object token;
    public final String id;

    public ConfigOption(Class valueClass, Object token, String id) {
        Checks.checkNotNullParameter(valueClass, "valueClass");
        Checks.checkNotNullParameter(id, "id");
        this.valueClass = valueClass;
        this.token = token;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigOption)) {
            return false;
        }
        ConfigOption option = (ConfigOption) other;
        return this.id.equals(option.id) && this.valueClass.equals(option.valueClass)
                && (this.token == null ? option.token == null : this.token.equals(option.token));
    }

    @Override
    public final int hashCode() {
        int result = (this.id.hashCode() * 31) + this.valueClass.hashCode();
        return (result * 31) + (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
