/*
 * Exposes one shared Companion instance as a static constant.
 */
package app.syleren;

public abstract class ConfigDefaults {
     public static final ConfigDefaultsCompanion Companion = new ConfigDefaultsCompanion();
}
