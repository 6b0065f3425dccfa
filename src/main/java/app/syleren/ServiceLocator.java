/*
 * Gives Android components access to the root scope of the globally started container. The
 * component is only null-checked and never used otherwise, so every caller gets the same scope.
 */
package app.syleren;

import android.content.ComponentCallbacks;

/** The app's way into the container from an Application, Activity or Service. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The root scope of the started container; throws before CommonSyleRenApplication.onCreate. */
    public static ExtraProps of(ComponentCallbacks componentCallbacks) {
        Checks.checkNotNullParameter(componentCallbacks, "<this>");
        CommonScope container = DispatcherKey.container;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container.extras;
    }
}
