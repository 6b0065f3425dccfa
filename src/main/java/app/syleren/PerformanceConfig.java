/*
 * A protobuf-lite style message holding title and label text, two color byte strings, four float
 * thresholds and a level, with presence bits kept in bitField. One default instance is built and
 * registered at class load; builder() and dynamicMethod both work from it.
 */
package app.syleren;

import guard.StringLookup;

public final class PerformanceConfig extends LiteMessageBase implements Checkable {
    private static final PerformanceConfig DEFAULT_INSTANCE;
    private int bitField;
    private String titleText;
    private ByteString primaryColor;
    private String labelText;
    private ByteString secondaryColor;
    private float thresholdA;
    private float thresholdB;
    private float thresholdC;
    private float thresholdD;
    private int level;

    public static RecordWrapper builder() {
        return (RecordWrapper) DEFAULT_INSTANCE.newBuilder();
    }

    public static void setPrimaryColor(PerformanceConfig instance, ByteString value) {
        value.getClass();
        // Bit 2 records that primaryColor was set; getClass() first throws on a null value, so no
        // bit is set for it.
        instance.bitField |= 2;
        instance.primaryColor = value;
    }

    public static void setSecondaryColor(PerformanceConfig performanceConfig, ByteString byteString) {
        byteString.getClass();
        // Bit 8 marks secondaryColor; the null check comes first, as in setPrimaryColor.
        performanceConfig.bitField |= 8;
        performanceConfig.secondaryColor = byteString;
    }

    public PerformanceConfig() {
        ByteString empty = ByteString.EMPTY;
        String lookup = StringLookup.lookup(1271);
        this.titleText = lookup;
        this.primaryColor = empty;
        // labelText takes the same looked-up string as titleText.
        this.labelText = this.titleText;
        this.secondaryColor = empty;
        // Threshold defaults are 0.25, 0.25, 0.5 and 0.85, and level defaults to 1.
        this.thresholdA = 0.25f;
        this.thresholdB = 0.25f;
        this.thresholdC = 0.5f;
        this.thresholdD = 0.85f;
        this.level = 1;
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase liteMessageBase, int i) {
        // The method code is shifted by one: code 1 answers byte 1, code 3 schema info on the
        // default, code 4 a fresh instance, code 5 a RecordWrapper builder, code 6 the shared
        // default, and code 2 or any other code null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                PerformanceConfig performanceConfig = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(performanceConfig, "", objArr);
            case 3:
                return new PerformanceConfig();
            case 4:
                return new RecordWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        PerformanceConfig performanceConfig = new PerformanceConfig();
        DEFAULT_INSTANCE = performanceConfig;
        // Makes the shared instance known to LiteMessageBase under this class.
        LiteMessageBase.registerDefaultInstance(PerformanceConfig.class, performanceConfig);
    }
}
