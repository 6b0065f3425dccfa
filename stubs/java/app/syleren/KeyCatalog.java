// Stand-in: library key-catalog role of ClosureFunction 1 (keys, sections by name, known keys) that nothing in
// the app builds or calls; here so that ClosureFunction compiles.
package app.syleren;

import java.util.ArrayList;

import kotlin.Lazy;

public final class KeyCatalog {
    public final ArrayList keys;
    /** Map of the sections (KeySection values). */
    public final Lazy sections;
    /** List of further known keys. */
    public final Lazy knownKeys;

    public KeyCatalog(ArrayList keys, Lazy sections, Lazy knownKeys) {
        this.keys = keys;
        this.sections = sections;
        this.knownKeys = knownKeys;
    }
}
