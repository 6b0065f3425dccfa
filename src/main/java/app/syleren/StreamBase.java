/*
 * Adds two things to the dispatcher base: an executor that each subclass supplies, and a close
 * step. A shared Key is used to look the dispatcher up in a context.
 */
package app.syleren;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * A dispatcher that runs its work on an Executor. It is found in a context through StreamBase.Key,
 * below the dispatcher key (TypeFilter type 1 tells it apart).
 */
public abstract class StreamBase extends CoroutineDispatcherBase implements Closeable {
    /**
     * One static key shared by every instance; the 1 is the TypeFilter type that keeps it apart
     * from the plain dispatcher key.
     */
    public static final ContinuationKey Key = new ContinuationKey(1);

    public abstract Executor getExecutor();
}
