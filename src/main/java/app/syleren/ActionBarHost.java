/*
 * A single-method contract: given the insets and an anchor view, it returns the top inset that
 * remains.
 */
package app.syleren;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * The activity delegate that draws the status bar guard: it takes the window insets and returns
 * the top inset left over once the action mode bar below the status bar has taken its share.
 */
public interface ActionBarHost {
    int applyStatusInsets(WindowInsetsCompat insets, View anchor);
}
