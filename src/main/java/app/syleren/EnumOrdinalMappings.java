package app.syleren;

/**
 * Lookup tables from enum ordinals to case numbers starting at 1; 0 means an entry was never set.
 * They are TanListAdapter's switches: the order's ApprovalAction, the processed status, the TAN
 * status (the one published table) and the phishing category.
 */
public abstract class EnumOrdinalMappings {
    public static final int[] $SwitchMap$sf$ResultType;

    static {
        int[] is = new int[ApprovalAction.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its entry 0 instead of
        // failing class initialisation.
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApprovalAction action = ApprovalAction.DECLINED;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ApprovalAction action = ApprovalAction.REJECTED;
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ApprovalAction action = ApprovalAction.NEW;
            // ApprovalAction ordinal 0 (NEW) maps to case 4, after ordinals 1 to 3.
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[ProcessedStatus.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProcessedStatus processedStatus = ProcessedStatus.INFO;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProcessedStatus processedStatus = ProcessedStatus.INFO;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[TanStatus.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Only the TanStatus table (NEW -> 1) is published; the other tables are built and then dropped.
        $SwitchMap$sf$ResultType = is2;
        int[] is3 = new int[PhishingCategory.values().length];
        try {
            is3[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PhishingCategory phishingCategory = PhishingCategory.LOW;
            is3[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PhishingCategory phishingCategory = PhishingCategory.LOW;
            is3[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
