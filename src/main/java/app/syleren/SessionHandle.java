/*
 * Base for closable sessions. Each keeps the registry it was opened in, fixed at construction, and
 * subclasses supply close.
 */
package app.syleren;

/**
 * An open session kept in its SessionRegistry; ContentInfoWrapper.onError closes it, and the
 * sessions registered before it, when the device reports an error. Each kind of session says
 * itself how it closes.
 */
public abstract class SessionHandle {
    public final SessionRegistry registry;

    protected SessionHandle(SessionRegistry registry) {
        this.registry = registry;
    }

    public abstract void close();
}
