/*
 * Holds path nodes (a) and a path name (b), plus two ints. setPathData either replaces the nodes
 * with a deep copy or overwrites the existing nodes in place. The copy constructor always
 * deep-copies the nodes, so two VPath objects never share node arrays.
 */
package app.syleren;

import androidx.core.graphics.PathParser;

/**
 * Path holder whose data is replaced in place when the new nodes fit the current shape.
 */
public abstract class VPath extends VObject {
    public PathParser.PathDataNode[] a = null;
    public int c = 0;
    public String b;
    public int d;

    /**
     * Leaves the nodes and the name null until they are set.
     */
    public VPath() {}

    public PathParser.PathDataNode[] getPathData() {
        return a;
    }

    public String getPathName() {
        return b;
    }

    public void setPathData(PathParser.PathDataNode[] nodes) {
        // A different shape gets a fresh copy; a matching shape copies values into the existing
        // nodes and keeps their references.
        if (!PathParser.canMorph(this.a, nodes)) {
            // canMorph is false when either array is null, so a null argument also lands here and
            // leaves the nodes null.
            this.a = PathParser.deepCopyNodes(nodes);
        } else {
            PathParser.PathDataNode[] a = this.a;
            // canMorph returned true only for arrays of equal length whose nodes match in type and
            // parameter count, so both indexes stay in range.
            for (int i = 0; i < nodes.length; i++) {
                a[i].mType = nodes[i].mType;
                int j = 0;
                while (true) {
                    float[] b = nodes[i].mParams;
                    if (j >= b.length) {
                        break;
                    }
                    a[i].mParams[j] = b[j];
                    j++;
                }
            }
        }
    }

    public VPath(VPath copy) {
        b = copy.b;
        d = copy.d;
        // Path data is copied through kK0.f, not shared with the source.
        a = PathParser.deepCopyNodes(copy.a);
    }
}
