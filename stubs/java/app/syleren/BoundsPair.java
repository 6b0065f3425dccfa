package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsAnimationCompat.Impl21, the BoundsCompat of lower and upper insets an animation moves between) of
 * InsetsAnimationListener/InsetsAnimationUpdater/AnimatorCallback that nothing in the app builds or
 * calls; here so that those classes compile.
 */

import androidx.core.graphics.Insets;

public final class BoundsPair {
    public final Insets lowerBound;
    public final int kind;
    public final Insets upperBound;

    public BoundsPair(Insets lowerBound, int kind, Insets upperBound) {
        this.lowerBound = lowerBound;
        this.kind = kind;
        this.upperBound = upperBound;
    }
}
