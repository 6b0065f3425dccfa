package app.syleren;

/*
 * Stand-in: library-internal role (the weakly held state that ListenerRef clears when its view
 * model is cleared) that nothing in the app builds or calls; here so that ListenerRef compiles.
 */
public interface ClearableState {
    void clear();
}
