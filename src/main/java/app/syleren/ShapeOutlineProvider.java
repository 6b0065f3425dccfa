/*
 * Supplies the outline used for a view's clipping and shadow. Kind 0 delegates to a Chip's
 * drawable; any other kind builds a rounded rectangle from a SlideToActView's stored size and
 * corner radius.
 */
package app.syleren;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    // 0: outline of a Chip; any other value: outline of a SlideToActView
    public final int kind;

    public final View view;

    public ShapeOutlineProvider(View shapeOutlineProvider, int i) {
        this.kind = i;
        this.view = shapeOutlineProvider;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        ChipDrawable chipOutlineDelegate;
        switch (i) {
            case 0:
                chipOutlineDelegate = (ChipDrawable) ((Chip) this.view).getChipDrawable();
                if (chipOutlineDelegate != null) {
                    chipOutlineDelegate.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable, the outline is given zero alpha instead of being left
                    // unset.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                // The null check is on the arguments, while the dimensions come from the stored
                // view.
                if (view != null && outline != null) {
                    SlideToActView slideToActView = (SlideToActView) this.view;
                    int left = slideToActView.outlineLeft;
                    // The left inset is trimmed from both sides: outlineLeft 8 and areaWidth 300
                    // give a rectangle from x 8 to 292, as tall as areaHeight.
                    outline.setRoundRect(left, 0, slideToActView.areaWidth - left, slideToActView.areaHeight, slideToActView.cornerRadius);
                    return;
                } else {
                    return;
                }
        }
    }
}
