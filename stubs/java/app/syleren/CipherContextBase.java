// Stand-in: library internal role of CipherContext that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A context element under its key (null for CipherContext). */
public abstract class CipherContextBase {
    public final Object key;

    public CipherContextBase(Object key) {
        this.key = key;
    }
}
