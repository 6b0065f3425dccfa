/*
 * Protocol-buffer-lite style message type. A static default instance is created, registered with
 * LiteMessageBase, and then used to build an extension with field number 12208774 of message kind.
 * dynamicMethod maps an operation number to reading or recording the initialization flag, building
 * schema info, or returning a new message, a new builder or the default instance.
 */
package app.syleren;

public final class LiteMessage extends LiteMessageBase implements Checkable {
    private static final LiteMessage DEFAULT_INSTANCE;
    public static final MessageExtension extension;
    private int bitField;
    private ProtoMessage descriptor;
    private LiteMessage defaultInstance;
    private ChildMessage unknownFields;
    /**
     * Starts at 2, a value dynamicMethod never stores; it only stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name = StringTable.StringLookup.get(2059);
    /**
     * Declaration order matters: fieldsA and fieldsB are initialized from the fields above them,
     * so all three start as the same shared empty list, and moving them up would copy null.
     */
    private CopyableList emptyFields = ObjectArrayList.EMPTY;
    private CopyableList fieldsA = emptyFields;
    private CopyableList fieldsB = fieldsA;

    static {
        LiteMessage objectLite = new LiteMessage();
        // Assigned before the extension is built, because the extension takes the default instance
        // twice.
        DEFAULT_INSTANCE = objectLite;
        LiteMessageBase.registerDefaultInstance(LiteMessage.class, objectLite);
        ProtoMessage df = ProtoMessage.getDefault();
        ValueKind wb = ValueKind.MESSAGE;
        ExtensionInfo bx = new ExtensionInfo(12208774, wb);
        extension = new MessageExtension(df, DEFAULT_INSTANCE, DEFAULT_INSTANCE, bx);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.syleren.LiteMessageBase
    public final Object dynamicMethod(LiteMessageBase liteMessageBase, int methodId) {
        // methodId selects the operation; any unlisted id records the initialization state
        switch (methodId - 1) {
            // methodId 1 returns the cached flag.
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // methodId 2 and every unlisted id land here: a non-null argument stores 1, a null
                // one stores 0.
                byte b = liteMessageBase == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Passes the default instance and an object table naming EntryMessage twice and
                // ItemMessage once to MessageSchemaInfo.
                Object[] os = {"", "", EntryMessage.class, "", EntryMessage.class, "", ItemMessage.class, "", "", "", ""};
                LiteMessage instance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(instance, "", os);
            case 3:
                // methodId 4 yields a new empty message, 5 a new builder and 6 the shared default.
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder((BuilderMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
