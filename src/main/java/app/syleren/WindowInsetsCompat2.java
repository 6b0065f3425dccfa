/*
 * Uses View.computeSystemWindowInsets to split the insets given in rect: the part the view
 * consumes locally goes into rect2, and rect is overwritten with the insets left over.
 */
package app.syleren;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {
    // Writes the computed insets back into rect.
    public static void computeInsets(View view, Rect rect, Rect rect2) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
