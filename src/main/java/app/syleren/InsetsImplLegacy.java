/*
 * Only forwards its constructor arguments to PlatformInsetsImpl and overrides nothing, so all
 * reads come from there.
 */
package app.syleren;

import android.view.WindowInsets;

/** The platform insets below API 28; the system window insets are read as the base class reads them. */
public class InsetsImplLegacy extends PlatformInsetsImpl {
    public InsetsImplLegacy(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
