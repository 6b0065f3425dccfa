/*
 * Carries the list of connections that a migration moved, keeping the reference it was given
 * rather than a copy.
 */
package app.syleren;

import java.util.List;

/**
 * The connections that a migration moved (SyleRenConnection each).
 */
public final class Wrapper {
    public final List connections;

    public Wrapper(List connections) {
        this.connections = connections;
    }
}
