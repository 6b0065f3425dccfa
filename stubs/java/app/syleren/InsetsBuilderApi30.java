package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.BuilderImpl30, which sets typed insets on the platform builder) of InsetsAnimationListener/InsetsAnimationUpdater that
 * nothing in the app builds or calls; here so that those classes compile.
 */

import androidx.core.graphics.Insets;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(WindowInsetsCompat start) {
        super(start);
    }

    @Override
    public void setCornerTreatment(int typeMask, Insets insets) {
        PlatformBuilderCompat.setInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(typeMask), insets.toPlatformInsets());
    }
}
