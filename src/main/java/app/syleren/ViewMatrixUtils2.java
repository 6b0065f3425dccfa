/*
 * Builds the matrix that maps a view's coordinates into an ancestor's. It recurses up to the
 * ancestor first, then prepends each level's scroll, position and own transform.
 */
package app.syleren;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils2 {
    public static final ThreadLocal matrixPool = new ThreadLocal<>();
    public static final ThreadLocal rectPool = new ThreadLocal<>();

    public static void computeMatrixToAncestor(ViewParent view, View view2, Matrix matrix) {
        ViewParent viewParent = view2.getParent();
        if ((viewParent instanceof View) && viewParent != view) {
            View view3 = (View) viewParent;
            // Recursing before prepending means the child's transforms apply to points first and
            // the parent's after; if view is not an ancestor, the recursion stops at the root.
            computeMatrixToAncestor(view, view3, matrix);
            matrix.preTranslate(-view3.getScrollX(), -view3.getScrollY());
        }
        matrix.preTranslate(view2.getLeft(), view2.getTop());
        if (!view2.getMatrix().isIdentity()) {
            matrix.preConcat(view2.getMatrix());
        }
    }
}
