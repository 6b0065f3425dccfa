/*
 * Finds the camera preview size from the real pixel size of one display and keeps it in a
 * double-checked singleton. getPreviewSize calls resolvePreviewSize once, which picks a display
 * through getDisplay(false) and findLargestDisplay. It then applies a floor, landscape
 * orientation, a ceiling and a zoom adjustment, in that order. The two quirk objects built in the
 * constructor decide whether the device-model table and the zoom maximum take part.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import java.util.Locale;

import app.syleren.StringTable;

/**
 * Singleton that resolves the preview size from the device's displays and caches it.
 */
public final class CameraSizeResolver {

    public static final Size DEFAULT_PREVIEW_SIZE = new Size(640, 480);

    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * built; only the first caller's Context is used.
     */
    public static volatile CameraSizeResolver instance;
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);

    public static final Size MIN_PREVIEW_SIZE = new Size(320, 240);
    public static final Object lock = new Object();

    /**
     * Stays null until the first getPreviewSize call and does not change after that, so later
     * display changes are not picked up.
     */
    public volatile Size cachedPreviewSize = null;

    public final DisplayManager displayManager;
    public final ContentInfoWrapper zoomState;
    public final MultiTarget surfaceSizeCache;

    public static CameraSizeResolver getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CameraSizeResolver(context);
                }
            }
        }
        return instance;
    }

    /**
     * Ties keep the earlier display because the comparison is strict; an empty array, or one where
     * every display is skipped, gives null.
     */
    public static Display findLargestDisplay(Display[] displays, boolean presentationOnly) {
        Display largestDisplay = null;
        int maxArea = -1;
        for (Display display : displays) {
            // Just skip the OFF displays
            if (presentationOnly && display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point size = new Point();
            display.getRealSize(size);
            int area = size.x * size.y;
            if (area > maxArea) {
                maxArea = area;
                largestDisplay = display;
            }
        }
        return largestDisplay;
    }

    public CameraSizeResolver(Context context) {
        zoomState = new ContentInfoWrapper(5);
        surfaceSizeCache = new MultiTarget(4);
        displayManager = (DisplayManager) context.getSystemService(StringTable.get(1560));
    }

    public final Size resolvePreviewSize() {
        Point screenSize = new Point();
        getDisplay(false).getRealSize(screenSize);
        Size previewSize = new Size(screenSize.x, screenSize.y);

        // The floor compares areas. Example: a 300x200 screen (60,000 pixels) is below 320x240
        // (76,800), so the device-model size or 640x480 is used.
        if (previewSize.getWidth() * previewSize.getHeight() < CameraSizeUtils.getArea(MIN_PREVIEW_SIZE)) {
            // The model is upper-cased with Locale.US so that the lookup key does not depend on
            // the device locale.
            previewSize = surfaceSizeCache.target != null ? (Size) DeviceSizeQuirk.SIZES.get(Build.MODEL.toUpperCase(Locale.US)) : null;
            if (previewSize == null) {
                previewSize = DEFAULT_PREVIEW_SIZE;
            }
        }
        if (previewSize.getHeight() > previewSize.getWidth()) {
            previewSize = new Size(previewSize.getHeight(), previewSize.getWidth()); //Ensure same side with MIN_PREVIEW_SIZE
        }
        // The ceiling replaces the size rather than scaling it. Example: 2400x1080 has 2,592,000
        // pixels, more than 2,073,600, so it becomes 1920x1080.
        if (previewSize.getWidth() * previewSize.getHeight() > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            previewSize = MAX_PREVIEW_SIZE;
        }

        // Runs after the ceiling and only ever enlarges the size, so the result can go above
        // 1920x1080.
        if (zoomState.payload != null) {
            Size zoomMaxSize = ZoomSizeQuirk.getMaxSize(1);
            if (zoomMaxSize != null && zoomMaxSize.getWidth() * zoomMaxSize.getHeight() > previewSize.getWidth() * previewSize.getHeight()) {
                previewSize = zoomMaxSize;
            }
        }
        return previewSize;
    }

    // Returns the only display if there is one; otherwise the largest display, preferring displays that are not off
    public final Display getDisplay(boolean presentationOnly) {
        Display[] displays = displayManager.getDisplays();

        if (displays.length == 1) {
            return displays[0];
        }

        Display display = findLargestDisplay(displays, presentationOnly);

        // If every display was skipped for being off, search again with no filter; with no
        // displays at all, both searches fail and the exception is thrown.
        if (display == null && presentationOnly) {
            display = findLargestDisplay(displays, false);
        }

        if (display == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }

        return display;
    }

    /**
     * Gets the device's preview size.
     * The result value will be cached and returned when later for better performance.
     */
    public final Size getPreviewSize() {
        if (cachedPreviewSize != null) {
            return cachedPreviewSize;
        } else {
            cachedPreviewSize = resolvePreviewSize();
        }

        return cachedPreviewSize;
    }
}
