/*
 * Builds the matrix that maps a view's local coordinates into the coordinate space of a given
 * ancestor, walking up through the parents recursively.
 */
package app.syleren;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal inverseMatrixCache = new ThreadLocal();

    public static void transformMatrixToGlobal(ViewParent target, View view, Matrix globalMatrix) {
        ViewParent parent = view.getParent();
        // The walk stops at target or at a parent that is not a View; target's own position is not
        // included.
        if (parent instanceof View && parent != target) {
            View parentView = (View) parent;
            // Recursing first applies the outermost parent's steps first, with each child's steps
            // pre-multiplied after them, so points map from the innermost view outward.
            transformMatrixToGlobal(target, parentView, globalMatrix);
            globalMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        globalMatrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            globalMatrix.preConcat(view.getMatrix());
        }
    }
}
