/*
 * Pairs a lifecycle owner with a new TaskCompletion made at construction.
 */
package app.syleren;


import androidx.lifecycle.LifecycleOwner;
public final class ViewBinder {
    public final TaskCompletion helper;
    public final LifecycleOwner owner;

    public ViewBinder(LifecycleOwner viewOwner) {
        this.owner = viewOwner;
        this.helper = new TaskCompletion();
    }
}
