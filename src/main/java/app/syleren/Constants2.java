package app.syleren;

public interface Constants2 {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
