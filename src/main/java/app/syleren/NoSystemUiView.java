/*
 * View that always reports 0 from getWindowSystemUiVisibility, so callers of that method see no
 * system UI visibility flags.
 */
package app.syleren;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {
    public NoSystemUiView(Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
