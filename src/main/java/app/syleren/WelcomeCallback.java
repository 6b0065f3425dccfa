/*
 * One class serves three observers, chosen by kind. Each call reads the fragment's current binding
 * and writes the value into one of its views.
 */
package app.syleren;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavik.mobile.android.syleren.presentation.giroexpress.GiroExpressWelcomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The giroExpress welcome screen's observers: 0 plays the animation (a raw resource id), 1 shows
 * the header, 2 the message. Values come while the view exists (view lifecycle owner).
 */
public final class WelcomeCallback implements Function1 {
    public final GiroExpressWelcomeFragment fragment;
    public final int kind;

    public WelcomeCallback(GiroExpressWelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The binding is read on every call rather than kept, so it follows the fragment's current
        // binding, and checkNotNull throws when that binding is null.
        ActionHistoryDetailsBinding binding = this.fragment.binding;
        Checks.checkNotNull(binding);
        switch (this.kind) {
            case 0:
                LottieAnimationView animationView = (LottieAnimationView) binding.second;
                // The value must be a boxed Integer raw resource id, or the cast throws.
                animationView.setAnimation(((Integer) value).intValue());
                animationView.playAnimation();
                break;
            case 1:
                ((TextView) binding.fifth).setText((CharSequence) value);
                break;
            // Any kind other than 0 or 1 lands here and sets the message.
            default:
                ((TextView) binding.sixth).setText((CharSequence) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
