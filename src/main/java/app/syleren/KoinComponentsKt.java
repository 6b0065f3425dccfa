/*
 * Gives any ComponentCallbacks access to the extras of the global container held in
 * DispatcherKey.container.
 */
package app.syleren;

import android.content.ComponentCallbacks;

import stringtable.Strings;

public abstract class KoinComponentsKt {
    public static final ExtraProps getKoin(ComponentCallbacks componentCallbacks) {
        Checks.checkParamNotNull(componentCallbacks, Strings.get(2195));
        CommonScope koinApplication = DispatcherKey.container;
        // The container must be set before any call; otherwise this throws IllegalStateException.
        if (koinApplication == null) {
            String msg = "KoinApplication has not been started";
            throw new IllegalStateException(msg.toString());
        }
        CommonScope commonScope = koinApplication;
        return commonScope.extras;
    }
}
