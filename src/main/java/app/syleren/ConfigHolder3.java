package app.syleren;

/**
 * Holds one mutable config reference.
 */
public final class ConfigHolder3 {
    public ViewModelStoreRef config;
}
