/*
 * Builds, once when the class loads, the atomic helper that the future code uses for lock-free
 * updates of the waiter links and the future state.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The hand-completed future's shared atomic helper: field updaters over the waiter nodes' thread and
 * next links and over the future state's waiters, listeners and value (in AtomicUpdaters' order).
 * A Waiter records its thread through it, with an ordered store that is published by the compare-and-
 * set that links the node in.
 */
public abstract class BaseFuture extends FutureState {
    /**
     * newUpdater checks, during class initialization, that each named field exists, is volatile
     * and has the given type, and throws otherwise. The arguments must come in the order the
     * AtomicUpdaters constructor expects.
     */
    public static final AtomicHelper ATOMIC_HELPER = new AtomicUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"));
}
