package app.syleren;

/**
 * Records a thread that waits on a result, linked to the next waiting thread.
 */
public final class Waiter
{

    /**
     * Marker waiter built by the no-thread constructor, so its thread stays null.
     */
    public static final Waiter UNSET = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    public Waiter()
    {
        // Captures the thread that constructs the waiter.
        BaseFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * Creates a waiter without a thread, used for {@link #UNSET}.
     */
    public Waiter(int unused)
    {}
}
