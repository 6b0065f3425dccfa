/*
 * Invoked with the job's cause, which is null when the job completed normally, and ignores it:
 * every ending removes the job from the tracker's pending queue. It casts its ClientInfo to
 * TimeoutServiceImpl, so it works only with that implementation.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Completion hook that BuildersKt.addTimeoutTask puts on a launched job: once the job ends, in
 * any way, it leaves the session tracker's pending queue, so the idle timeout stops waiting for it.
 */
public final class TimeoutJobCallback implements Function1<Throwable, Unit> {
    public final ClientInfo timeoutService;
    public final int kind;
    public final Job job;

    public TimeoutJobCallback(ClientInfo timeoutService, int kind, Job job) {
        Checks.checkNotNullParameter(timeoutService, "timeoutService");
        Checks.checkNotNullParameter(job, "job");
        this.timeoutService = timeoutService;
        // The only kind the callers pass is 0, the pending queue of a TimeoutServiceImpl.
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        TimeoutServiceImpl tracker = (TimeoutServiceImpl) this.timeoutService;
        // Locking the queue itself keeps this removal exclusive with other code that also
        // synchronizes on the queue.
        synchronized (tracker.pendingQueue) {
            tracker.pendingQueue.remove(this.job);
        }
        return Unit.INSTANCE;
    }
}
