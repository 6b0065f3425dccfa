package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.BuilderImpl29, over the platform WindowInsets.Builder) of InsetsAnimationListener/InsetsAnimationUpdater that
 * nothing in the app builds or calls; here so that those classes compile.
 */

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class InsetsBuilderApi29 extends InsetsBuilderCompat {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderApi29(WindowInsetsCompat start) {
        super(start);
        WindowInsets platformInsets = start.toWindowInsets();
        this.platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setTopEdge(Insets edge) {
        this.platformBuilder.setSystemWindowInsets(edge.toPlatformInsets());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBottomEdge(Insets edge) {
        this.platformBuilder.setStableInsets(edge.toPlatformInsets());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBottomRightCorner(Insets corner) {
        this.platformBuilder.setSystemGestureInsets(corner.toPlatformInsets());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setBottomLeftCorner(Insets corner) {
        this.platformBuilder.setMandatorySystemGestureInsets(corner.toPlatformInsets());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setTopRightCorner(Insets corner) {
        this.platformBuilder.setTappableElementInsets(corner.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        applyCorners();
        return new WindowInsetsCompat(this.platformBuilder.build());
    }
}
