/*
 * Loads a Lottie composition from a raw resource synchronously, on whichever thread runs call(),
 * and returns the LottieResult.
 */
package app.syleren;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class LottieLoader implements Callable {
    public final LottieAnimationView view;
    public final int animationId;

    public LottieLoader(LottieAnimationView view, int animationId) {
        this.view = view;
        this.animationId = animationId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieResult result;
        LottieAnimationView view = this.view;
        // Unboxing the flag read from the view throws if it is null. When the flag is true, a
        // cache key from AnimationPreloader is passed so the result is cached; a null key skips
        // caching.
        boolean z = (Boolean) LibraryFields.get(view, "cacheComposition");
        int i = this.animationId;
        if (z) {
            Context context = view.getContext();
            result = LottieCompositionFactory.fromRawResSync(context, i, AnimationPreloader.cacheKey(context, i));
        } else {
            result = LottieCompositionFactory.fromRawResSync(view.getContext(), i, null);
        }
        return result;
    }
}
