/*
 * Looks up, once at class load, a public ScheduledThreadPoolExecutor method that takes one
 * boolean, using a name from the string table.
 */
package app.syleren;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorPolicyMethod {
    public static final Method policyMethod;

    static {
        Method method = null;

        try {
            method = ScheduledThreadPoolExecutor.class.getMethod(StringTable.INSTANCE.lookup(835), boolean.class);
        } catch (Throwable ignored) {
        }

        // Any failure, including a missing method, leaves policyMethod null, so callers must check
        // it before invoking.
        policyMethod = method;
    }
}
