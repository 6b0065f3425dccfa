package app.syleren;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives the view, its current insets and its padding state, and returns the resulting
     * insets state.
     */
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets, PaddingState padding);
}
