/*
 * Two static helpers meant to be used together: cacheKey builds the key a view will look up, and
 * preload starts parsing the raw resource into Lottie's cache under that key.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieCompositionFactory;

/**
 * Parses the Lottie animations of the first screens at start, so that they show without a delay
 * when a screen sets them.
 */
public final class AnimationPreloader {
    private AnimationPreloader() {
    }

    /**
     * Loads the raw resource into Lottie's composition cache under cacheKey, in the background.
     * The task result is not awaited: a failed preload only means the screen parses it itself.
     */
    public static void preload(int rawRes, Context context, String cacheKey) {
        Checks.checkNotNullParameter(context, "context");
        // The returned task is dropped; parsing continues in the background and fills the cache
        // when it is done.
        LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey);
    }

    /**
     * The key LottieAnimationView.setAnimation(rawRes) looks the composition up under, so that
     * the view finds the preloaded one. Night and day mode are kept apart, as a resource may
     * differ between them.
     */
    public static String cacheKey(Context context, int rawRes) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Example: raw resource 42 in night mode gives rawRes_night_42. Every mode other than
        // night-yes, including an undefined one, counts as day.
        return "rawRes" + (nightMode == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + rawRes;
    }
}
