// Stand-in: VectorDrawableCompat's VGroup (private there), a group of the vector tree with its own
// transform, that VectorRenderer (a copy of its path renderer that nothing in the app builds or
// calls) walks; here so that it compiles.
package app.syleren;

import android.graphics.Matrix;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class VectorGroup extends VObject {
    /** The parent's matrix followed by this group's transform, set while drawing. */
    public final Matrix groupMatrix = new Matrix();
    /** This group's own transform. */
    public final Matrix transform = new Matrix();
    public final ArrayList<VObject> children = new ArrayList<>();
    public String groupName;

    public VectorGroup() {
    }

    /** A deep copy whose named groups and paths register in targets, as VGroup's copy does. */
    public VectorGroup(VectorGroup copy, ArrayMap<String, Object> targets) {
        // Only the transform and name are copied; VGroup's copy also carries rotation, pivot,
        // scale and translation values and theme attributes.
        transform.set(copy.transform);
        groupName = copy.groupName;
        if (groupName != null) {
            targets.put(groupName, this);
        }
        for (VObject child : copy.children) {
            if (child instanceof VectorGroup) {
                children.add(new VectorGroup((VectorGroup) child, targets));
                continue;
            }
            VPath path;
            if (child instanceof FullPathNode) {
                path = new FullPathNode((FullPathNode) child);
            } else if (child instanceof ClipPathNode) {
                path = new ClipPathNode((ClipPathNode) child);
            } else {
                throw new IllegalStateException("Unknown object in the tree!");
            }
            children.add(path);
            if (path.b != null) {
                targets.put(path.b, path);
            }
        }
    }
}
