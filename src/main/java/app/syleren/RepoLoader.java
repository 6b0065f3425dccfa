/*
 * load returns nothing; the result arrives only through the given callback.
 */
package app.syleren;

/**
 * Loads the emoji metadata (the emoji font and its table) and reports to the callback once, with
 * the loaded repository or the failure; the loading may run on a thread of its own.
 */
public interface RepoLoader {
    void load(ErrorCallback2 callback);
}
