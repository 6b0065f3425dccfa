/*
 * Wraps the platform back-gesture API. createCallback adapts a no-argument function into an
 * OnBackInvokedCallback, and register and unregister hand such a callback to an
 * OnBackInvokedDispatcher that is passed as a plain Object.
 */
package app.syleren;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import guard.StringLookup;

import kotlin.jvm.functions.Function0;

public final class BackCallbackHelper {

    /**
     * Shared instance; the class keeps no state.
     */
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(Function0 supplier) {
        Checks.checkParameterNotNull(supplier, StringLookup.get(2193));
        return new BackInvokedCallbackAdapter(0, supplier);
    }

    /**
     * Dispatcher and callback are typed Object and cast inside, so passing another type throws
     * ClassCastException; i is passed through as the platform's priority argument.
     */
    public final void register(Object obj, int i, Object obj2) {
        Checks.checkParameterNotNull(obj, "dispatcher");
        Checks.checkParameterNotNull(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(i, (OnBackInvokedCallback) obj2);
    }

    public final void unregister(Object obj, Object obj2) {
        Checks.checkParameterNotNull(obj, "dispatcher");
        Checks.checkParameterNotNull(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }

}
