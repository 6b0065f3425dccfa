package app.syleren;

/*
 * Stand-in: appcompat internal role (R.styleable of AppCompatImageView: src, srcCompat, tint, tintMode)
 * of ImageViewTintHelper that nothing in the app builds or calls; here so that that class compiles.
 */
public final class ImageViewStyleable {
    public static final int[] f = androidx.appcompat.R.styleable.AppCompatImageView;

    private ImageViewStyleable() {
    }
}
