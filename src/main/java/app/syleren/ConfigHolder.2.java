package app.syleren;

/**
 * Holds only the shared companion instance.
 */
public abstract class ConfigHolder {

    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();
}
