package app.syleren;

/**
 * Stand-in: a library marker interface of NoOpProvider that nothing in the app builds or calls; here so that class compiles.
 */
public interface Marker17 {
}
