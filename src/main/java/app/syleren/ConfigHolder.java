/*
 * Abstract base whose only member is a static ConfigHolderCompanion named Companion.
 */
package app.syleren;

public abstract class ConfigHolder {

    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();
}
