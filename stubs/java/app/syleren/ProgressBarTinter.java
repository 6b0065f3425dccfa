// Stand-in: appcompat's package-private AppCompatProgressBarHelper, an internal role of
// StarRatingBar (appcompat's AppCompatRatingBar copy) that nothing in the app builds or calls; here
// so that it compiles.
package app.syleren;

import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class ProgressBarTinter {
    public final ProgressBar view;
    /** The tile of the tiled progress drawable; null while nothing has been tiled. */
    public Bitmap bitmap;

    public ProgressBarTinter(ProgressBar view) {
        this.view = view;
    }

    /** Reads the progress drawables of the style; the stand-in tiles none. */
    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
    }
}
