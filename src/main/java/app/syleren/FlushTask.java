/*
 * Queued task that sends one update carrying flags and offset through the connection's writer. An
 * IOException marks the connection as failed instead of propagating.
 */
package app.syleren;

import java.io.IOException;

public final class FlushTask extends QueuedTask {
    public final StreamConnection connection;
    public final int flags;
    public final long offset;

    public FlushTask(String name, StreamConnection connection, int flags, long offset) {
        super(name, true);
        this.connection = connection;
        this.flags = flags;
        this.offset = offset;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.connection;
        try {
            connection.writer.sendUpdate(flags, offset);
        } catch (IOException e) {
            connection.failConnection(e);
        }
        // Returns -1 whether or not the send succeeded.
        return -1L;
    }
}
