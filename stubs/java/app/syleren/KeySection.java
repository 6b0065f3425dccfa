// Stand-in: a section of KeyCatalog (ClosureFunction 1) that nothing in the app builds or calls; here so that
// ClosureFunction compiles.
package app.syleren;

public final class KeySection {
    public final Iterable keys;

    public KeySection(Iterable keys) {
        this.keys = keys;
    }
}
