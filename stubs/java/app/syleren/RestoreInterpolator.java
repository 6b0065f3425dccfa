// Stand-in: the fast-out-slow-in interpolator of Material's back helpers, an internal role of
// BackProgressBottomAnimator that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class RestoreInterpolator extends FastOutSlowInInterpolator {
}
