/*
 * Groups two injected stores so that view models reach them through one object. Both are checked
 * non-null at construction and never replaced, and the class keeps no state of its own.
 */
package app.syleren;

/**
 * The stored state the screens read besides the connections: the key storage (the login attempts
 * of the app password) and the small key-value state whose long value is the time of the last
 * sync with the gateway (OrderService sets it after each refresh of the orders).
 */
public final class ExchangeHandler {
    public final KeyStorage store;
    public final RequestBuilder2 timestamp;

    public ExchangeHandler(KeyStorage store, RequestBuilder2 timestamp) {
        Checks.checkNotNullParameter(store, "store");
        Checks.checkNotNullParameter(timestamp, "timestamp");
        this.store = store;
        this.timestamp = timestamp;
    }

    /**
     * Whether the mandatory CAS migration was already announced once: the TAN list posts its
     * "unavailable" event the first time (and marks it with store.save()), and goes on from then.
     */
    public final boolean isEnabled() {
        // Nothing is cached here; each call asks the store again.
        return this.store.isLocked();
    }
}
