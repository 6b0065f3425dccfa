// Stand-in: what Material's end-icon fade/scale listener animates (FadeScaleListener's target), an
// internal role that nothing in the app builds or calls; here so that FadeScaleListener and the
// end-icon delegates compile.
package app.syleren;

import android.view.View;

public abstract class FadeScaleTarget extends AnimatedTarget {
    public FadeScaleTarget(View view) {
        super(view);
    }
}
