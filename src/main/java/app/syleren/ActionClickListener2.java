/*
 * Turns a Supplier into a click listener: each click null-checks the stored action and calls
 * get(), ignoring its result, and both mode branches do the same.
 */
package app.syleren;

import android.view.View;

import guard.StringLookup;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Supplier action;

    public ActionClickListener2(Supplier supplier, int i) {
        this.mode = i;
        this.action = supplier;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The looked-up text is used only as the parameter name reported if the null check fails.
        String argumentName = StringLookup.get(2618);
        switch (this.mode) {
            case 0:
                Supplier action = this.action;
                Checks.checkNotNullParameter(action, argumentName);
                action.get();
                return;
            default:
                Supplier action2 = this.action;
                Checks.checkNotNullParameter(action2, argumentName);
                action2.get();
                return;
        }
    }
}
