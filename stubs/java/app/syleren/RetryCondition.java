package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (JobImpl, a job with an optional parent that decides
 * whether a failed child cancels it) of NoRetryCondition that nothing in the app builds or calls;
 * here so that NoRetryCondition compiles.
 */
public abstract class RetryCondition {
    public final Registration parent;

    public RetryCondition(Registration parent) {
        this.parent = parent;
    }

    public abstract boolean shouldRetry(Throwable throwable);
}
