/*
 * Drives the app's Application through attachBaseContext and onCreate by hand and returns the root
 * scope of the container it built. The static DispatcherKey.container and Koin's global context
 * are cleared first, so nothing carries over from an earlier start. onCreate must fail with a
 * NullPointerException, and everything built before that point is what callers inspect.
 */
package com.jaldavik.mobile.android.bwpushtan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import app.syleren.DispatcherKey;
import app.syleren.ExtraProps;

/**
 * The app's start as far as it runs under the shield's stand-in (README, "Start the app"): the
 * manifest's Application, attached to the test's base context and created as the platform does,
 * starts the container (and Koin) with every eager singleton, then stops where onCreate looks up
 * the notification service by its hidden name. For tests under a plain Application that need the
 * app's container: the container lives in statics, so each start first drops the one before.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the app up to its stop and gives the container's root scope. */
    public static ExtraProps untilHiddenNotificationServiceName() throws Exception {
        DispatcherKey.container = null;
        GlobalContext.INSTANCE.stopKoin();
        Application application = new BwSyleRenApplication();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection; it has
        // to run before onCreate, as it does on a device.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(application, RuntimeEnvironment.getApplication().getBaseContext());

        NullPointerException stop = assertThrows(NullPointerException.class, application::onCreate);
        // Checking the top frame's method name makes sure the failure is the expected stop and not
        // a null pointer from elsewhere in the start.
        assertEquals("notificationManager", stop.getStackTrace()[0].getMethodName());
        return DispatcherKey.container.extras;
    }
}
