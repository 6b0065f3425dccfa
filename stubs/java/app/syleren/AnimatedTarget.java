// Stand-in: the animated view of Material's end-icon delegates (the end icon that the clear-text
// icon fades and scales), an internal role of FadeScaleListener that nothing in the app builds or
// calls; here so that it compiles.
package app.syleren;

import android.view.View;

public abstract class AnimatedTarget {
    public final View view;

    public AnimatedTarget(View view) {
        this.view = view;
    }
}
