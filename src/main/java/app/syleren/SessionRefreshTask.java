/*
 * On refresh it recomputes the holder's value. If the holder has a listener, it runs a new
 * SessionCheck for that listener's session on the task runner and blocks until the check finishes.
 * A true result queues a SessionUpdateTask on the session's executor, built from the session
 * state's value, extra and derived key.
 */
package app.syleren;

import guard.StringLookup;
import java.util.concurrent.ExecutionException;

public final class SessionRefreshTask implements RefreshListener {

    public final StateHolder owner;

    public SessionRefreshTask(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        StateHolder holder = this.owner;
        holder.value = holder.compute();
        // The cast means any non-null listener must be a SessionCheck.
        SessionCheck check = (SessionCheck) holder.listener;
        if (check != null) {
            final SessionManager session = check.session;
            try {
                // future.get blocks the calling thread until the check completes.
                boolean booleanValue = ((Boolean) TaskRunner.run(new SessionCheck(session)).future.get()).booleanValue();
                if (booleanValue) {
                    final StateHolder state = session.state;
                    final RefreshTarget target = (RefreshTarget) state.value;
                    final RefreshOptions options = (RefreshOptions) state.extra;
                    final String key = SessionManager.buildKey(state);
                    session.executor.execute(new SessionUpdateTask(session, key, target, options, 0));
                }
            } catch (final InterruptedException | ExecutionException ex) {
                // Interruption or a failed check is rethrown as an unchecked exception carrying
                // the original cause.
                throw new RuntimeException(StringLookup.get(2159), ex);
            }
        }
    }
}
