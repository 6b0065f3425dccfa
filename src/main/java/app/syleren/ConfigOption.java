/*
 * Adds nothing to OptionKey; it only gives camera option keys this type and passes the value
 * class, token and id straight through.
 */
package app.syleren;

/**
 * A key of a camera configuration under the name the camera's option tables use: it is the one
 * config option, OptionKey (id, value type, token, equality), which the option stores take.
 */
public final class ConfigOption extends OptionKey {
    public ConfigOption(Class valueClass, Object token, String id) {
        super(valueClass, token, id);
    }
}
