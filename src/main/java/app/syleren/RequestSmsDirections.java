/*
 * Abstract with only a static companion, so callers use it through Companion.
 */
package app.syleren;

/** The navigation actions of a screen (Safe Args style); the actions are their own classes. */
public abstract class RequestSmsDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion();
}
