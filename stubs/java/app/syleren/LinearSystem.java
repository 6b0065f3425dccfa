package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (the system of rows, kept in a list; no solving) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

import java.util.ArrayList;

public class LinearSystem {
    public final EmptyStateBinding cache = new EmptyStateBinding(5);
    public final ArrayList<LinearRow> rows = new ArrayList<>();
    /** Set when a row emptied during a substitution. */
    public boolean changed;

    /** The anchor's solved value: its variable's constant, or its fixed value before solving. */
    public static int getAnchorValue(ConstraintAnchor anchor) {
        if (anchor.variable != null) {
            return (int) (anchor.variable.constantValue + 0.5f);
        }
        return anchor.value;
    }

    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        if (anchor.variable == null) {
            anchor.variable = new SolverVariable(1);
        }
        return anchor.variable;
    }

    public SolverVariable createErrorVariable(int strength) {
        // The strength is ignored here, whereas constraint-layout stores it on the new error
        // variable.
        return new SolverVariable(4);
    }

    public LinearRow createRow() {
        return new LinearRow(cache);
    }

    public void addConstraint(LinearRow row) {
        rows.add(row);
    }

    /** The variable is fixed at the value. */
    public void setOrigin(SolverVariable variable, int value) {
        variable.constantValue = value;
        variable.isActive = true;
    }

    /** a = b + margin. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        // Strength is ignored here, so every equality is held as one plain row.
        LinearRow row = createRow();
        row.constant = margin;
        row.row.add(a, -1);
        row.row.add(b, 1);
        addConstraint(row);
    }

    /** a = b + offset, as a fixed (strength 8) relation. */
    public void addOffsetEquality(SolverVariable a, SolverVariable b, int offset, int strength) {
        addEquality(a, b, offset, strength);
    }
}
