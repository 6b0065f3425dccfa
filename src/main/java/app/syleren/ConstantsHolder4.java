package app.syleren;

public abstract class ConstantsHolder4 {
    public static final ConstantValue DEFAULT_INSTANCE = new ConstantValue(22);
}
