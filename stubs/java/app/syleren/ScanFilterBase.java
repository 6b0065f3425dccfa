// Stand-in: library internal role of AbstractDeviceFilter that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A scan filter of a kind. */
public abstract class ScanFilterBase {
    public final int kind;

    public ScanFilterBase(int kind) {
        this.kind = kind;
    }
}
