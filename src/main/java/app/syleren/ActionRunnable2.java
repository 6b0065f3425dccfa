/*
 * Runnable that dispatches on an int code fixed at construction: code 0 calls update(false) on the
 * target, and any other code calls execute() on it.
 */
package app.syleren;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final ActionTarget target;

    public ActionRunnable2(ActionTarget action_target, int n) {
        this.action = n;
        this.target = action_target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.target.update(false);
                return;
            }
            default: {
                this.target.execute();
                return;
            }
        }
    }
}
