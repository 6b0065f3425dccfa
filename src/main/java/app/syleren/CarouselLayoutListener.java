/*
 * Reacts to layout changes of a view by posting a CameraAccessTask for the carousel manager, but
 * only when the view's bounds really moved or resized. Both mode values lead to the same check and
 * the same task.
 */
package app.syleren;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Posts a task for the carousel layout manager whenever the view's bounds change. */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final CarouselLayoutManager carouselManager;

    public CarouselLayoutListener(CarouselLayoutManager manager, int mode) {
        this.mode = mode;
        this.carouselManager = manager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int action = mode;
        CarouselLayoutManager manager = carouselManager;
        switch (action) {
            case 0:
                // Comparing all four edges skips passes that leave the bounds as they were; for
                // example, right going from 100 to 120 posts a task, identical old and new bounds
                // do not.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new CameraAccessTask(29, manager));
                }
                return;
            default:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new CameraAccessTask(29, manager));
                }
                return;
        }
    }
}
