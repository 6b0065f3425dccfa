package app.syleren;

public abstract class PluginLoader {
    public static final int DEFAULT_VALUE;

    static {
        // Assigned before the reflective load so it is set even when that load fails.
        DEFAULT_VALUE = 0;
        // Instantiates the optional module reflectively when it is present.
        try {
            // Any failure to load or construct the module is swallowed, leaving the module absent.
            Class<?> c = Class.forName(StringTable.TABLE.get(1604));
            ExtensionModule module = (ExtensionModule) c.getDeclaredConstructor().newInstance();
        } catch (Exception ignore) {
            // do nothing
        }
    }
}
