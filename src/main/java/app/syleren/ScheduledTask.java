/*
 * A DelayedTask built with a time: run hands the RA task to the callback's j, and toString appends
 * the callback to the superclass text.
 */
package app.syleren;

public final class ScheduledTask extends DelayedTask {
    public final ag callback;
    public final RA task;

    public ScheduledTask(RA task, long time, bg continuation) {
        super(time);
        this.task = task;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        this.callback.j(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
