/*
 * Holds a generated lite protocol message whose three string fields and four list fields start out
 * sharing one looked-up string and one empty list. A shared default instance is built and
 * registered with LiteMessageBase during class initialisation. The runtime drives the message
 * through dynamicMethod, which maps an operation index to a result. The getters read fields
 * directly, except that a missing options value is replaced by the options default instance.
 */
package app.syleren;

import guard.StringLookup;

public final class ConfigMessage extends LiteMessageBase implements Checkable {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigOptions options;
    /**
     * Starts at 2, a value outside the 0 and 1 that the default branch of dynamicMethod writes.
     */
    private byte memoizedIsInitialized = 2;
    private String name;
    private String label;
    private CopyableList firstSlot;
    private CopyableList secondSlot;
    private CopyableList thirdSlot;
    private CopyableList fourthSlot;
    private String alias;

    {
        // All three strings receive the same looked-up value and all four lists share the same
        // empty list, so they alias until reassigned.
        name = StringLookup.get(2925);
        label = name;
        firstSlot = ObjectArrayList.EMPTY;
        secondSlot = firstSlot;
        thirdSlot = secondSlot;
        fourthSlot = thirdSlot;
        alias = label;
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once at class initialisation, and getDefaultInstance and
        // getInstance both return this same object.
        LiteMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(LiteMessageBase arg, int methodToInvoke) {
        // Index 1 returns the cached flag, 3 the schema, 4 a fresh instance, 5 a factory and 6 the
        // default instance; 2 and any other value fall to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ConfigEntry.class, "", ConfigItem.class, "", "", ProtocolMessage.class, ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageDefaultFactory(8, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final ConfigOptions getOptions() {
        ConfigOptions options = this.options;
        return options == null ? ConfigOptions.getDefaultInstance() : options;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final CopyableList getFourthSlot() {
        return fourthSlot;
    }

    public final CopyableList getSecondSlot() {
        return secondSlot;
    }

    public final CopyableList getFirstSlot() {
        return firstSlot;
    }

    public final CopyableList getThirdSlot() {
        return thirdSlot;
    }
}
