package app.syleren;

import android.app.AlertDialog;

public final class DismissOnCompleteListener implements CompleteListener {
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
     * Expects the TaskRegistry constructor; an instance built with a dialog fails the cast here.
     */
    @Override
    public final void onComplete(Task task) {
        ((TaskRegistry) this.owner).pending.remove((TaskCompletion) this.target);
    }
}
