/*
 * Exposes one ServiceMarker object via INSTANCE, holding no other state.
 */
package app.syleren;

/**
 * Stateless singleton.
 */
public final class SharedInstance implements ServiceMarker {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
