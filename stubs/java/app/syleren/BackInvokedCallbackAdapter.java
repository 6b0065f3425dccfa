package app.syleren;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: androidx.activity's back-invoked callback lambda (OnBackPressedDispatcher.Api33Impl's
 * createOnBackInvokedCallback) of BackCallbackHelper, which nothing in the app builds or calls:
 * the platform callback that runs the given function; here so that BackCallbackHelper compiles.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Function0 onBackInvoked;

    public BackInvokedCallbackAdapter(int kind, Function0 onBackInvoked) {
        this.kind = kind;
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public void onBackInvoked() {
        this.onBackInvoked.invoke();
    }
}
