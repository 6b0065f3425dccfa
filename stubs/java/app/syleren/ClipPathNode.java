// Stand-in: VectorDrawableCompat's VClipPath (private there), a clip path of the vector tree that
// VectorRenderer (a copy of its path renderer that nothing in the app builds or calls) applies;
// here so that it compiles.
package app.syleren;

public class ClipPathNode extends VPath {
    public ClipPathNode() {
    }

    public ClipPathNode(ClipPathNode copy) {
        super(copy);
    }
}
