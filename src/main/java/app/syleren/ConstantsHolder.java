package app.syleren;

public abstract class ConstantsHolder {
    /**
     * Shared instance of SpanChecker with code 23.
     */
    public static final SpanChecker defaultValues = new SpanChecker(23);
}
