/*
 * The interface has one abstract method, so a lambda or method reference can implement it.
 */
package app.syleren;

/**
 * A listener told a position or code (DispatchTask3 kind 4 delivers it to the listener a
 * ListenerHolder2 holds, on the holder's thread).
 */
public interface IndexedListener {
    void onIndexChanged(int index);
}
