/*
 * Protocol-buffer-lite style message record. Its shared default instance is registered with
 * LiteMessageBase when the class loads, and dynamicMethod answers the base class's numbered
 * requests for the initialized flag, the schema, new instances, a factory and the default
 * instance.
 */
package app.syleren;

public final class ProtoRecord extends LiteMessageBase implements Checkable
{
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private CopyableList zzf;
    private int zzg;
    private ProtoSubMessage zzh;
    private String zzi;
    private int zzj;
    private int zzk;
    private ProtoIntList zzl;
    private String zzm;
    
    static {
        DEFAULT_INSTANCE = new ProtoRecord();
        LiteMessageBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }
    
    /**
     * A new record starts with an empty list in zzf, -1 in zzg and an empty int list in zzl. Both
     * zzi and zzm hold the same string-table value.
     */
    public ProtoRecord() {
        this.zzf = ObjectArrayList.EMPTY;
        this.zzg = -1;
        this.zzi = StringTable.lookup.get(690);
        this.zzl = PrimitiveIntList.EMPTY;
        this.zzm = this.zzi;
    }
    
    public static ProtoRecord getDefaultInstance() {
        return ProtoRecord.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final LiteMessageBase liteMessageBase, final int n) {
        // Request numbers start at 1, so n - 1 picks the case. For example, n = 1 returns the byte
        // 1, n = 3 the schema info, n = 4 a new record and n = 6 the default instance; any unknown
        // number returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ProtoRecord.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageDefaultFactory(18, null);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 2: {
                return new MessageSchemaInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", ImageSourceTag.VERIFIER, "", TrackingProto.class, "", "", "", "", ValidTypeFilter.INSTANCE, "", RecordTypeVerifier.VERIFIER, "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
