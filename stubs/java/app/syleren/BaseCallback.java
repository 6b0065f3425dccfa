package app.syleren;

/**
 * Stand-in: the library base interface of Callback3 (a binder callback) that nothing in the app builds or calls; here so that type compiles.
 */
public interface BaseCallback {
}
