/*
 * Widget that owns child widgets and passes the resetting of solver variables down to each child;
 * subclasses supply initialize.
 */
package app.syleren;

import java.util.ArrayList;

public abstract class GroupNode extends ConstraintWidget {
    public ArrayList children;

    @Override
    public void reset() {
        // Children are dropped before the base widget resets its own state.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void resetVariables(TypedViewHolderBridge viewHolder) {
        super.resetVariables(viewHolder);
        // Size is read once, before the children are reset in list order.
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            ((ConstraintWidget) this.children.get(i)).resetVariables(viewHolder);
        }
    }

    public abstract void initialize();
}
