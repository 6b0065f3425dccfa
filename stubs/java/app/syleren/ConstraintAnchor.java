package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (one side of a widget) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

public class ConstraintAnchor {
    public final ConstraintWidget owner;
    /** The anchor type as the widgets pass it (R8's unboxed ConstraintAnchor.Type: ordinal + 1). */
    public final int type;
    public SolverVariable variable;
    public int value;
    public boolean resolved;
    public int margin;
    /** The anchor this one connects to, or null. */
    public ConstraintAnchor target;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /** A fixed position: the guide's shortcut in addToSolver takes it. */
    public void setValue(int value) {
        this.value = value;
        this.resolved = true;
    }

    public int getMargin() {
        // Visibility is ignored; ConstraintLayout gives 0 for a gone owner, or the gone margin
        // toward a gone target.
        return margin;
    }
}
