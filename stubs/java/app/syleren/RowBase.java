package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (the terms of a row) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

public interface RowBase {
    void add(SolverVariable variable, float value);

    int size();

    float valueAt(int index);

    SolverVariable variableAt(int index);

    /** Takes the variable's term out and returns its coefficient (0 when absent). */
    float remove(SolverVariable variable, boolean removeFromDefinition);

    /** Divides every coefficient by the amount. */
    void scale(float amount);

    float valueOf(SolverVariable variable);

    /** Replaces the row's defined variable by its definition; returns the coefficient it had here. */
    float addRow(LinearRow definition, boolean removeFromDefinition);
}
