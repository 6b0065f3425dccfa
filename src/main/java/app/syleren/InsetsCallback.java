/*
 * An insets builder that turns each setInsets call into a call on the platform builder. It maps
 * the type mask through InsetsTypeMapper and converts the androidx Insets to platform Insets; it
 * can start empty or from an existing WindowInsetsCompat.
 */
package app.syleren;

import androidx.core.graphics.Insets;

public final class InsetsCallback extends InsetsBuilderBase {
    public InsetsCallback() {
    }

    public InsetsCallback(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    @Override
    public void setInsets(int i, Insets insetsValue) {
        PlatformBuilderCompat.setInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(i), insetsValue.toPlatformInsets());
    }
}
