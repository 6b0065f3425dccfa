/*
 * Retry condition whose shouldRetry returns false for every throwable.
 */
package app.syleren;

public final class NoRetryCondition extends RetryCondition {
    public NoRetryCondition(Registration registration) {
        super(registration);
    }

    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return false;
    }
}
