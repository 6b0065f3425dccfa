/*
 * Answers one question by a class lookup: whether the bundled barcode module's descriptor class
 * can be loaded.
 */
package app.syleren;

/**
 * Whether the barcode model is bundled with the app (a thick detector) rather than loaded from
 * Play services (thin). A bundled module brings its descriptor class, the one that Play services'
 * DynamiteModule reads a module's local version from.
 */
public final class CasMigrationIntroBinding6 {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.barcode.ModuleDescriptor";

    private CasMigrationIntroBinding6() {
    }

    public static boolean isAvailable() {
        try {
            // initialize is false, so the class is only looked up and its static initializer does
            // not run.
            Class.forName(DESCRIPTOR, false, CasMigrationIntroBinding6.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
