package app.syleren;

// Lookup tables for switch statements over the enum constants.
public abstract class ScanTypeSwitchMap {
    /**
     * Arrays map an enum ordinal to a small case number for switch statements.
     */
    public static final int[] $SwitchMap$sf$ScanType;
    public static final int[] $SwitchMap$sf$ScanOutcome;

    static {
        int[] scanTypes = new int[ScanType.values().length];
        // A missing constant raises NoSuchFieldError and leaves that slot 0, which a switch treats
        // as the default case.
        try {
            ScanType type = ScanType.SCAN_QR_CODE;
            scanTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.SCAN_QR_CODE;
            scanTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$ScanType = scanTypes;
        int[] outcomes = new int[ScanOutcome.values().length];
        try {
            ScanOutcome outcome = ScanOutcome.SUCCESS;
            outcomes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScanOutcome outcome = ScanOutcome.SUCCESS;
            outcomes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$ScanOutcome = outcomes;
    }
}
