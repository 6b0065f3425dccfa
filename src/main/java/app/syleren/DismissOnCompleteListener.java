/*
 * Task completion listener with two modes fixed by the constructor: one dismisses an alert dialog,
 * the other removes a pending completion from a TaskRegistry. Both fields are typed Object so one
 * class can serve both pairings.
 */
package app.syleren;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.app.AlertDialog;

public final class DismissOnCompleteListener implements OnCompleteListener {
    public final Object owner;
    public final Object target;

    public DismissOnCompleteListener(DialogHost dialogHost, AlertDialog alertDialog) {
        this.owner = dialogHost;
        this.target = alertDialog;
    }

    public DismissOnCompleteListener(TaskRegistry taskRegistry, TaskCompletion taskCompletion) {
        this.owner = taskRegistry;
        this.target = taskCompletion;
    }

    /**
     * Dismisses the dialog for the DialogHost constructor; otherwise removes the completion from the TaskRegistry.
     */
    @Override
    public final void onComplete(Task task) {
        // The mode is chosen from the runtime type of target, so target is an AlertDialog only
        // after the DialogHost constructor.
        if (this.target instanceof AlertDialog) {
            ((AlertDialog) this.target).dismiss();
            return;
        }
        ((TaskRegistry) this.owner).pending.remove((TaskCompletion) this.target);
    }
}
