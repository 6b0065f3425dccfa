/*
 * Keeps an ImageView's drawable and tint in step. loadFromAttributes fills in a drawable from the
 * view's styled attributes when none is set. setImageResourceCompat swaps the drawable by resource
 * id and then calls applyTint, which applies the stored tint info against the view's drawable
 * state. When type is 1, toString reads the Object-typed fields as the parts of a QR code, but the
 * shown constructor sets type 0.
 */
package app.syleren;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import guard.StringLookup;

public final class ImageViewTintHelper {
    /**
     * Read only by toString, as a ByteMatrix when type is 1.
     */
    public Object matrix;
    public final Object imageView;
    public int maskPattern;
    /**
     * The constructor leaves this null, and while it stays null applyTint skips tinting.
     */
    public Object tint;
    /**
     * toString switches on this value, and any value but 1 falls back to Object.toString.
     */
    public final int type;

    public ImageViewTintHelper(ImageView imageView) {
        this.type = 0;
        this.maskPattern = 0;
        this.imageView = imageView;
    }

    /**
     * DrawableUtils.a runs on any non-null drawable. Tinting follows only when a tint has been set.
     */
    public final void applyTint() {
        Drawable drawable = ((ImageView) this.imageView).getDrawable();
        if (drawable != null) {
            DrawableUtils.a(drawable);
        }
        if (drawable != null) {
            // When tint is set, it must be a SpanIndexCalculator (the tint info), or this cast throws.
            SpanIndexCalculator tintInfo = (SpanIndexCalculator) this.tint;
            if (tintInfo != null) {
                TintManager.applyTint(drawable, tintInfo, ((ImageView) this.imageView).getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = ((ImageView) this.imageView).getContext();
        int[] iArr = ImageViewStyleable.f;
        tM attributes = tM.z(context, attrs, iArr, defStyleAttr, 0);
        View view = (ImageView) this.imageView;
        Ql0.k(view, view.getContext(), iArr, attrs, (TypedArray) attributes.Y, defStyleAttr);
        try {
            Drawable drawable = ((ImageView) this.imageView).getDrawable();
            if (drawable == null) {
                // This is consulted only when the view has no drawable, so a drawable already set
                // wins. The -1 fallback marks a missing attribute and skips the load.
                int resId = attributes.q(1, -1);
                if (resId != -1) {
                    drawable = ViewBindings.getDrawable(((ImageView) this.imageView).getContext(), resId);
                    // A lookup that returns null leaves the view as it was.
                    if (drawable != null) {
                        ((ImageView) this.imageView).setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.a(drawable);
            }
            if (attributes.y(2)) {
                XI.c((ImageView) this.imageView, attributes.i(2));
            }
            if (attributes.y(3)) {
                XI.d((ImageView) this.imageView, DrawableUtils.c(attributes.o(3, -1), null));
            }
        } finally {
            // This runs even when a step above throws, so E is always called on the attributes
            // taken from tM.z.
            attributes.E();
        }
    }

    public final void setImageResourceCompat(int resId) {
        // Id 0 is never a valid resource, so it clears the image instead of loading one.
        if (resId != 0) {
            Drawable drawable = ViewBindings.getDrawable(((ImageView) this.imageView).getContext(), resId);
            if (drawable != null) {
                DrawableUtils.a(drawable);
            }
            ((ImageView) this.imageView).setImageDrawable(drawable);
        } else {
            ((ImageView) this.imageView).setImageDrawable(null);
        }
        // Tinting last lets the new drawable, or the cleared image, pick up the stored tint and
        // the current drawable state.
        applyTint();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder(200);
                sb.append(StringLookup.get(2508));
                // With type 1 the fields must hold a QrMode, a QrVersion and a ByteMatrix, or
                // these casts throw.
                sb.append((QrMode) this.imageView);
                sb.append("\n ecLevel: ");
                // ecLevel is always printed as null.
                sb.append((Object) null);
                sb.append("\n version: ");
                sb.append((QrVersion) this.tint);
                sb.append("\n maskPattern: ");
                sb.append(this.maskPattern);
                if (((ByteMatrix) this.matrix) == null) {
                    sb.append("\n matrix: null\n");
                } else {
                    sb.append("\n matrix:\n");
                    sb.append(((ByteMatrix) this.matrix));
                }
                sb.append(">>\n");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
