/*
 * Position values for a CarouselLayoutManager, with b picking the variant. l() returns the width
 * minus the right padding for variant 0 and the full width otherwise. m() returns 0 for variant 0,
 * and for any other variant the full width from l() when the layout direction is 1 (right-to-left)
 * and 0 otherwise.
 */
package sf;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class Cg extends C60 {
    public final int b;
    public final CarouselLayoutManager c;

    public Cg(int value, CarouselLayoutManager manager, int variant) {
        super(value);
        b = variant;
        c = manager;
    }

    public final int l() {
        int variant = this.b;
        CarouselLayoutManager manager = this.c;
        switch (variant) {
            case 0:
                return manager.getWidth() - manager.getPaddingRight();
            default:
                return manager.getWidth();
        }
    }

    public final int m() {
        int offset = 0;
        CarouselLayoutManager manager = this.c;
        int variant = this.b;
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        break;
                    default:
                        offset = manager.getPaddingTop();
                        break;
                }
                return offset;
            default:
                // E.g. a width of 1080 in variant 1 gives 1080 when the direction is 1 and 0
                // otherwise.
                if (manager.getLayoutDirection() == 1) {
                    offset = l();
                } else {
                    switch (variant) {
                        case 0:
                            offset = manager.getPaddingLeft();
                            break;
                        default:
                            break;
                    }
                }
                return offset;
        }
    }
}
