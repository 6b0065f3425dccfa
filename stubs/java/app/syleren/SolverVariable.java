package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (a solver variable) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

public class SolverVariable {
    private static int nextId;

    public final int id;
    /** 1 unrestricted, 2 constant, 3 slack, 4 error (the types the pivot search picks from). */
    public int type;
    /** Index of the row that defines this variable, -1 when none does. */
    public int definitionId = -1;
    public boolean isActive;
    public float constantValue;
    public LinearRow definition;

    public SolverVariable(int type) {
        synchronized (SolverVariable.class) {
            // Ids come from one counter shared by all instances, where ConstraintLayout's solver
            // numbers its own variables.
            this.id = nextId++;
        }
        this.type = type;
    }

    public final void updateRow(LinearRow row) {
        this.definition = row;
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
