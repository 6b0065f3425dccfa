/*
 * Pairs a session config with a source and tracks loading and failed flags, both starting false.
 */
package app.syleren;

public final class LoadState {
    public final SessionConfig first;
    public final Source second;
    public boolean loading = false;
    public boolean failed = false;

    public LoadState(SessionConfig first, Source second) {
        this.first = first;
        this.second = second;
    }
}
