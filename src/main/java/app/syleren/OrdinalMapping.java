package app.syleren;

/** Maps enum ordinals to switch case labels. */
public abstract class OrdinalMapping {
    public static final int[] ordinalMap;

    static {
        int[] values = CallbackUtil.allocate(3);
        // Entries left 0 mean no case label; ordinal 0 maps to case 1.
        int[] dest = new int[values.length];
        try {
            dest[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = dest;
    }
}
