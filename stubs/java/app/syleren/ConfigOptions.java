// Stand-in: protobuf-lite nested message type (the options field) of ConfigMessage that nothing in the
// app builds or calls; here so that that class compiles.
package app.syleren;

/** The options message of ConfigMessage; only its default instance is read, its fields are not known. */
public final class ConfigOptions extends LiteMessageBase {
    private static final ConfigOptions DEFAULT_INSTANCE = new ConfigOptions();

    public static ConfigOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Any other operation gives null here; generated protobuf-lite code answers every one.
     */
    @Override
    public final Object dynamicMethod(LiteMessageBase arg, int methodToInvoke) {
        // Only the default-instance operation is known (the same index as ConfigMessage's).
        return methodToInvoke == 6 ? DEFAULT_INSTANCE : null;
    }
}
