package app.syleren;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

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
        CompositionResult result;
        LottieAnimationView view = this.view;
        boolean z = view.P0;
        int i = this.animationId;
        if (z) {
            Context context = view.getContext();
            result = CompositionLoader.loadRawSync(i, context, CompositionLoader.rawCacheKey(context, i));
        } else {
            result = CompositionLoader.loadRawSync(i, view.getContext(), null);
        }
        return result;
    }
}
