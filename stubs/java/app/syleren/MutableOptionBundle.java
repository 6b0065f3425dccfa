package app.syleren;

import java.util.TreeMap;

/*
 * Stand-in: CameraX (MutableOptionsBundle) internal role of CaptureConfigBuilder that nothing in the
 * app builds or calls; here so that class compiles. It is the app's MutableOptions under the names
 * CaptureConfigBuilder calls (create, copyOf, insert).
 */
public final class MutableOptionBundle extends MutableOptions {
    public MutableOptionBundle(TreeMap tree) {
        super(tree);
    }

    public static MutableOptionBundle create() {
        return new MutableOptionBundle(new TreeMap(OptionsStore.KEY_ORDER));
    }

    /** MutableOptionsBundle.from: a writable copy of the config, each option with its priorities. */
    public static MutableOptionBundle copyOf(ReadableOptions source) {
        return new MutableOptionBundle(MutableOptions.from(source).options);
    }

    public void insert(OptionKey key, Object value) {
        insertOption(key, value);
    }
}
