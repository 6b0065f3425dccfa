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
     * Expects the TaskRegistry constructor; an instance built with a dialog fails the cast here.
     */
    @Override
    public final void onComplete(Task task) {
        ((TaskRegistry) this.owner).pending.remove((TaskCompletion) this.target);
    }
}
