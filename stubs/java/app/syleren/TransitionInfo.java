package app.syleren;

/*
 * Stand-in: androidx.fragment (DefaultSpecialEffectsController.TransitionInfo) internal role of
 * TaskRunnable that nothing in the app builds or calls; here so that class compiles.
 */
public final class TransitionInfo {
    public final FragmentOperation operation;

    public TransitionInfo(FragmentOperation operation) {
        Checks.checkNotNullParameter(operation, "operation");
        this.operation = operation;
    }

    /** SpecialEffectsInfo.completeSpecialEffect: the transition of this operation has ended. */
    public void complete() {
        this.operation.complete();
    }
}
