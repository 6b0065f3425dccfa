/*
 * Only stores the view it works through, as given and without a null check.
 */
package app.syleren;

import android.view.View;

/**
 * Controls the system bars before API 30, through the system UI flags of the given view.
 */
public final class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
