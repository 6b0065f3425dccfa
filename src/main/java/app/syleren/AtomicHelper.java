/*
 * Declares five abstract operations. Three are compare-and-set calls on a future's listeners,
 * value and waiters, each returning whether the swap from expect to update took place. Two are
 * writes of a waiter node's next node and thread.
 */
package app.syleren;

/**
 * The atomic updates of a future's state (its value, listener stack and waiting threads) and of the
 * waiter nodes, behind one interface so that the updater-based implementation (AtomicUpdaters) can be
 * chosen once (BaseFuture.ATOMIC_HELPER).
 */
public abstract class AtomicHelper {
    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);
}
