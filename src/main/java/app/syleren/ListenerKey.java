/*
 * Equality compares the listener by reference and the type by value. hashCode mixes the listener's
 * identity hash with the type's hash, so the key stays correct in hash maps even when the listener
 * overrides equals.
 */
package app.syleren;

/**
 * Names one registered listener: the listener object itself (by identity) and the type of listener
 * it was registered as, so that it can be unregistered by key later (ListenerHolder2's registration).
 */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        // Two distinct listener objects give different keys even when they are equal by their own
        // equals. type must not be null.
        return this.listener == key.listener && this.type.equals(key.type);
    }

    @Override
    public final int hashCode() {
        // Built only from what equals compares, so equal keys always hash alike.
        return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
    }

    /** The type and the listener's identity, e.g. "LocationListener@1a2b3c". */
    public final String toIdString() {
        return this.type + "@" + System.identityHashCode(this.listener);
    }
}
