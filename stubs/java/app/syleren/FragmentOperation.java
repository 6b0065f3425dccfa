package app.syleren;

/*
 * Stand-in: androidx.fragment (SpecialEffectsController.Operation) internal role of TaskRunnable that
 * nothing in the app builds or calls; here so that class compiles.
 */
public class FragmentOperation {
    public boolean isComplete;

    /** Operation.complete: the operation's effects have all finished. */
    public void complete() {
        // Only sets the flag; androidx Operation.complete also runs its completion listeners.
        this.isComplete = true;
    }
}
