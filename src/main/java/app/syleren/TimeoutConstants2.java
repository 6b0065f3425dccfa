/*
 * Abstract Action2 with two static constants: mode 0 and a two-second timeout of 2,000,000,000
 * nanoseconds.
 */
package app.syleren;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants2 implements Action2 {
    public static final int DEFAULT_MODE;
    public static final long TIMEOUT_NANOS;

    static {
        DEFAULT_MODE = 0;
        TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2L);
    }
}
