/*
 * Timed task that runs a wrapped Runnable. The delay and handler are kept by the TimedTask base.
 */
package app.syleren;

import guard.StringLookup;

public final class RunnableDispatchTask extends TimedTask {

    public final Runnable block;

    public RunnableDispatchTask(Runnable runnable, long j, TaskHandler handler2) {
        super(j, handler2);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // The finally block touches the handler even when the block throws, and the exception
            // still propagates to the caller.
            this.handler.getClass();
        }
    }

    @Override
    public final String toString() {
        // Builds a bracketed description: the looked-up prefix, the runnable's simple class name
        // and identity hash, then the delay and the handler, closed with ']'.
        StringBuilder builder = new StringBuilder(StringLookup.get(231));
        Runnable runnable = this.block;
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(IdentityHash.of(runnable));
        builder.append(", ");
        builder.append(this.delay);
        builder.append(", ");
        builder.append(this.handler);
        builder.append(']');
        return builder.toString();
    }
}
