package app.syleren;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * Records a thread that waits on a result, linked to the next waiting thread. As a Consumer it also
 * waits on an asynchronous font fetch (TypefaceLoader): kind 1 hands the fetched typeface to its
 * TypefaceReply, kind 2 (made with the fetch key) hands it to every waiter queued under that key.
 */
public final class Waiter extends WaiterNode implements Consumer
{

    /**
     * Marker waiter built by the no-thread constructor, so its thread stays null.
     */
    public static final Waiter UNSET = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    public Waiter()
    {
        this.kind = 0;
        this.target = null;
        // Captures the thread that constructs the waiter.
        BaseFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * Creates a waiter without a thread, used for {@link #UNSET}.
     */
    public Waiter(int unused)
    {
        this.kind = 0;
        this.target = null;
    }

    public final int kind;

    public final Object target;

    public Waiter(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result)
    {
        if (this.kind == 1) {
            ((TypefaceReply) this.target).deliver((TypefaceStyle) result);
            return;
        }
        ArrayList waiters;
        // The queue is taken out under the lock, so a request for the same key made from now on
        // starts a new fetch; the waiters are called outside it.
        synchronized (FontFetcher.lock) {
            waiters = (ArrayList) FontFetcher.pending.get(this.target);
            if (waiters == null) {
                return;
            }
            FontFetcher.pending.remove(this.target);
        }
        for (int i = 0; i < waiters.size(); i++) {
            ((Consumer) waiters.get(i)).accept(result);
        }
    }
}
