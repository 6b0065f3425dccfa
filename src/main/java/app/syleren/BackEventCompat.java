/*
 * Immutable snapshot of a platform back-gesture event. The constructor reads touch position,
 * progress and swipe edge once through the shared BackEventReader instance and keeps them as
 * primitive fields.
 */
package app.syleren;

import android.window.BackEvent;

/**
 * Holds the touch position, progress and swipe edge read from a {@link android.window.BackEvent}.
 */
public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float touchX = backEventReader.getTouchX(backEvent);
        float touchY = backEventReader.getTouchY(backEvent);
        float progress = backEventReader.getProgress(backEvent);
        int swipeEdge = backEventReader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    /**
     * Prints all four copied values in the order touchX, touchY, progress, swipeEdge.
     */
    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
