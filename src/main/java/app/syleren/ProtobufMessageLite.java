/*
 * Lite message type whose single default instance is created and registered with LiteMessageBase
 * when the class initializes. dynamicMethod answers requests by a 1-based code, returning a byte
 * 1, schema info, a new instance, a MessageDefaultFactory or the default instance.
 */
package app.syleren;

import stringtable.Strings;

public final class ProtobufMessageLite extends LiteMessageBase implements Checkable {
    private static final ProtobufMessageLite DEFAULT_INSTANCE;

    static {
        ProtobufMessageLite instance = new ProtobufMessageLite();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ProtobufMessageLite.class, instance);
    }

    private int zzd;

    /**
     * Starts as the shared empty list.
     */
    private CopyableList zze = ObjectArrayList.EMPTY;

    private LiteMessageBase zzf;

    private LiteMessageBase zzg;

    public static ProtobufMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase messageBase, int value) {
        Object obj;
        // Codes are shifted down by one. Value 4 lands on case 3 and yields a fresh instance, and
        // 1 yields byte 1. Value 2, values of 7 or more, and values below 1 yield null.
        switch (value - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 3:
                return new ProtobufMessageLite();
            case 2:
                Object objects[] = {Strings.get(2347), "", ListEntryMessage.class, "", ""};
                MessageSchemaInfo rawMessageInfo = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                return rawMessageInfo;
            case 5:
                obj = DEFAULT_INSTANCE;
                return obj;
            case 4:
                obj = new MessageDefaultFactory(25, null);
                return obj;
            default:
                return null;
        }
    }
}
