package app.syleren;

/**
 * Maps ResultStatus position to a switch case number; any entry left 0 matches no case.
 */
public abstract class ResultSwitchMapHolder {
    public static final int[] $SwitchMap$sf$ResultStatus;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        // Each entry is skipped when the constant is missing at run time
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sf$ResultStatus = mapping;
    }
}
