package app.syleren;

public final class ProtoMessage extends ExtendableLiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private byte memoizedIsInitialized;

    static {
        LiteMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        unknownFields = UnknownFields.EMPTY;
        memoizedIsInitialized = 2;
    }

    public static ProtoMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase message, int method) {
        switch (method) {
            case 1: {
                return memoizedIsInitialized;
            }
            case 3: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0003\0", null);
            }
            case 4: {
                return new ProtoMessage();
            }
            case 5: {
                return new ProtoMessageBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
