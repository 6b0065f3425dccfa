/*
 * Callback contract for reacting to window insets. It receives the view and its recorded padding,
 * and returns the resulting insets.
 */
package app.syleren;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingSnapshot padding);
}
