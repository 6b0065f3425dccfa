// Stand-in: Lottie's LottieDrawable as the app's copies of Lottie contents (ShapeGroup, ShapeFill,
// ShapeFillContent, AnimatableWrapper, ...), which nothing in the app builds or calls, hand it on
// and start/stop it; here so that they compile.
package app.syleren;

import android.graphics.drawable.Animatable;

public class ShapeScope implements Animatable {
    private boolean running;

    /** Asks for a redraw; the stand-in draws nothing. */
    public void invalidateSelf() {
    }

    @Override
    public void start() {
        // Sets a flag only; LottieDrawable plays its animation here.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
