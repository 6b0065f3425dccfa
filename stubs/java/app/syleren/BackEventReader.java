package app.syleren;

import android.window.BackEvent;

/*
 * Stand-in: androidx.activity (BackEventCompat's API 34 reader) internal role of BackEventCompat,
 * the app's copy that nothing in the app builds or calls (DiModuleFunction hands on the real
 * androidx.activity.BackEventCompat); here so that class compiles. It reads the platform event.
 */
public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    private BackEventReader() {
    }

    public float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
