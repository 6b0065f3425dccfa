/*
 * A Comparator over android.util.Size that compares pixel counts and negates the result when
 * reversed is set.
 */
package app.syleren;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera sizes by their area (width times height, as long so large sizes don't overflow);
 * reversed, the largest comes first.
 */
public final class AreaComparator implements Comparator {
    public final boolean reversed;

    public AreaComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size a = (Size) first;
        Size b = (Size) second;
        // Long.signum turns the long difference into -1, 0 or 1: 1920x1080 against 1280x720 gives
        // 2073600 - 921600 > 0, so 1.
        int result = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return this.reversed ? -result : result;
    }
}
