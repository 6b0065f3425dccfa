/*
 * Holds the one ConnectionState the gateway reports; the constructor rejects a null state, so
 * state is never null after construction.
 */
package app.syleren;

/**
 * The answer of the gateway's status inquiry for a connection: the state it holds the
 * connection's push id in.
 */
public final class StatusResponse {
    public final ConnectionState state;

    public StatusResponse(ConnectionState state) {
        Checks.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
