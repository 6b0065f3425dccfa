/*
 * A single Handler2, built at class load, is shared by all callers.
 */
package app.syleren;

/**
 * The event store's limits, as the graph asks for them.
 */
public abstract class Handlers {
    public static final Handler2 DEFAULT = new Handler2();
}
