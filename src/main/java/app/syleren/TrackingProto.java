/*
 * A protobuf-lite style message with one shared default instance, registered when the class loads.
 * dynamicMethod returns schema info, a new instance, a MessageDefaultFactory or the default
 * instance, depending on the request number.
 */
package app.syleren;

import app.syleren.StringTable;

public final class TrackingProto extends LiteMessageBase implements Checkable {
    private static final TrackingProto DEFAULT_INSTANCE;
    static {
        // Registration happens before assignment, so DEFAULT_INSTANCE and the registry hold the
        // same object.
        TrackingProto protocolBuffer = new TrackingProto();
        LiteMessageBase.registerDefaultInstance(TrackingProto.class, protocolBuffer);
        DEFAULT_INSTANCE = protocolBuffer;
    }
    private int zzd;
    private int zze;
    private long zzf;

    // Singleton getter
    public static TrackingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase flag, int methodToInvoke) {
        // Request 1 maps to case 0 and returns byte 1. Numbers outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                String keys = StringTable.get(1418);
                String keysInfo = "";
                Object[] protoSettings = new Object[] {keys, "", TrackingFieldVerifier.INSTANCE, ""};
                TrackingProto protocolBuffer = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protocolBuffer, keysInfo, protoSettings);
            case 3:
                return new TrackingProto();
            case 4:
                return new MessageDefaultFactory(17, null);
            case 5:
                return getDefaultInstance();
            default:
                return null;
        }
    }
}
