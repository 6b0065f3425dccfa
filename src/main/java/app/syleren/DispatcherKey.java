package app.syleren;

/**
 * Process-wide keys and holders the app reaches from many places. Started with the container's
 * two fields (part 3); the coroutine keys and the other members belong here as well.
 */
public final class DispatcherKey {
    /** The started container; null until CommonSyleRenApplication.onCreate has started it. */
    public static volatile CommonScope container;
    /** Guards the one start of the container. */
    public static final Object containerLock = new Object();

    private DispatcherKey() {
    }
}
