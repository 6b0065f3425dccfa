/*
 * A static-only utility: the private constructor keeps it from being instantiated, and bindTo only
 * delegates to ClientInfo's static dispatchCoroutine.
 */
package app.syleren;

import kotlinx.coroutines.Job;

/** Helpers the settings screens use around the jobs they start and the fields they show. */
public final class TaskHelpers {

    private TaskHelpers() {
    }

    /** Keeps job in the timeout tracker while it runs (ClientInfo.dispatchCoroutine); returns it. */
    public static Job bindTo(Job job, ClientInfo tracker) {
        return ClientInfo.dispatchCoroutine(job, tracker);
    }
}
