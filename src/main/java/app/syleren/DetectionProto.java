/*
 * A protobuf-lite style message with one shared default instance, which is registered with
 * LiteMessageBase when the class loads. dynamicMethod answers numbered requests and returns schema
 * info, a new instance, a MessageDefaultFactory or the default instance.
 */
package app.syleren;

import app.syleren.StringTable;

public final class DetectionProto extends LiteMessageBase implements Checkable {
    private static final DetectionProto DEFAULT_INSTANCE;
    static {
        // The instance is registered before it is stored, so the registry and DEFAULT_INSTANCE
        // hold the same object.
        DetectionProto protocolBuffer = new DetectionProto();
        LiteMessageBase.registerDefaultInstance(DetectionProto.class, protocolBuffer);
        DEFAULT_INSTANCE = protocolBuffer;
    }
    private int zzd;
    private int zze;
    private ProtoSettings zzf;
    private ProtobufMessageLite zzg;
    private NestedDetectionProto zzh;

    // Singleton getter
    public static DetectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Raw protobuf field access method
    @Override
    public final Object dynamicMethod(LiteMessageBase flag, int methodToInvoke) {
        // Request numbers start at 1. For example, 3 maps to case 2 and returns the schema info,
        // and any number outside 1 to 6 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                String keys = StringTable.get(354);
                String keysInfo = "";
                Object[] protoSettings = new Object[] {keys, "", DetectionFieldVerifier.INSTANCE, "", "", ""};
                DetectionProto protocolBuffer = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protocolBuffer, keysInfo, protoSettings);
            case 3:
                return new DetectionProto();
            case 4:
                return new MessageDefaultFactory(10, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
