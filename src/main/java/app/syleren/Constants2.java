package app.syleren;

public interface Constants2 {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;

    /** The connection details a scanned or linked code holds, or null when it holds none. */
    com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails parse(String qrCode);
}
