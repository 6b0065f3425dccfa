// Stand-in: Material carousel's CarouselOrientationHelper (package-private there), the base of the
// orientation helper role of sf.Cg that nothing in the app builds or calls; here so that Cg compiles.
package sf;

public abstract class C60 {
    /** RecyclerView.HORIZONTAL (0) or VERTICAL (1). */
    public final int a;

    public C60(int orientation) {
        this.a = orientation;
    }
}
