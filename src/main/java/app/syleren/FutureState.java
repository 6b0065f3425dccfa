/*
 * Volatile fields of a manually completed future, so that updates become visible across threads.
 */
package app.syleren;

/**
 * The state of a future that is completed by hand: its value (null while pending), the stack of its
 * listeners and the list of threads blocked on it, each changed only through BaseFuture.ATOMIC_HELPER.
 */
public abstract class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile Waiter waiters;
}
