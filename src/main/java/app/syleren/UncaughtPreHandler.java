/*
 * On SDK 26 and 27 only, forwards an uncaught exception to the platform's pre-handler; on every
 * other version handleUncaught does nothing. The method on Thread that returns that handler is
 * found by reflection on first use. The result is cached in _preHandler, where the instance itself
 * marks the lookup as not yet done.
 */
package app.syleren;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.syleren.StringTable;

public final class UncaughtPreHandler extends ContextElementBase implements ExceptionHandlerElement {
    /**
     * Holds this until the lookup runs, then the Method or null; volatile so the cached result is
     * seen by later calls on other threads.
     */
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        super(DispatcherKey.INSTANCE);
    }

    public void handleUncaught(OperatorChain context, Throwable cause) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        boolean affectedVersion = false;
        if (26 <= i && i < 28) {
            affectedVersion = true;
        }
        if (affectedVersion) {
            // The platform's pre-handler is looked up once by reflection and cached; null if unusable.
            Object obj = _preHandler;
            Method declaredMethod = null;
            if (obj != this) {
                declaredMethod = (Method) obj;
            } else {
                try {
                    declaredMethod = Thread.class.getDeclaredMethod(StringTable.get(2125), new Class[0]);
                    // Only a public static method is kept. If it is not, or if the lookup throws,
                    // null is cached and no later call looks again.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                } catch (Throwable unused) {
                }
                this._preHandler = declaredMethod;
            }
            // Called with no arguments. A result that is not an UncaughtExceptionHandler, null
            // included, means the exception is not forwarded.
            Object invoke = declaredMethod != null ? declaredMethod.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                // The exception is reported against the calling thread, not a thread taken from
                // the context argument.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), cause);
            }
        }
    }
}
