/*
 * Singleton Executor that forwards each command to the TaskLoader instance's executor, looking
 * that instance up again on every call.
 */
package app.syleren;

import java.util.concurrent.Executor;

/** The scanner runtime's worker executor: runs each command on TaskLoader's background thread. */
public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        TaskLoader.getInstance().executor.execute(command);
    }
}
