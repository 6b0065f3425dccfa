package app.syleren;

public abstract class ConstantsHolder {
    /**
     * Shared instance of CodedValue with code 23.
     */
    public static final CodedValue defaultValues = new CodedValue(23);
}
