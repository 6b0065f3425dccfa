/*
 * A one-method callback that receives a finished Task, so that its outcome can be passed on.
 */
package app.syleren;

import com.google.android.gms.tasks.Task;

/**
 * What a task hands its outcome to once it has finished: TaskListener takes it here and passes it on to the
 * listener it wraps, on that listener's executor.
 */
public interface TaskCallback {
    void onResult(Task task);
}
