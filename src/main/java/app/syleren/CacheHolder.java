package app.syleren;

/**
 * The wall clock of the event pipeline: milliseconds since the epoch.
 */
public final class CacheHolder implements TimeSource {
    public final long now() {
        return System.currentTimeMillis();
    }
}
