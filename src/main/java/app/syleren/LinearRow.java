/*
 * One row of the layout solver's linear system: the variable it defines (if any), a constant, and
 * coefficient terms kept in an ArrayRow. Helpers fill rows with inequality terms, choose a pivot,
 * and make a variable the row's subject. Other variables and rows can then be substituted into it,
 * which marks the system changed once the row has no terms left.
 */
package app.syleren;

import java.util.ArrayList;

public class LinearRow {

    public final RowBase row;
    public SolverVariable variable = null;
    public float constant = 0;
    /**
     * Set up here but not read anywhere in this class.
     */
    public final ArrayList variablePool;
    public boolean done;

    public LinearRow(EmptyStateBinding cache) {
        this.variable = null;
        this.constant = 0;
        this.variablePool = new ArrayList();
        this.done = false;
        this.row = new ArrayRow(this, cache);
    }

    /**
     * Adds two error variables of the same type, one with coefficient 1 and one with -1, so the
     * row gets a slack term of each sign.
     */
    public final void addError(LinearSystem system, int type) {
        this.row.add(system.createErrorVariable(type), (float) 1);
        this.row.add(system.createErrorVariable(type), (float) -1);
    }

    /**
     * A nonzero strength stores its absolute value as the constant. Strength -3 gives constant 3
     * and terms +variable -a -b. A positive strength, or 0 (which leaves the constant alone),
     * gives -variable +a +b.
     */
    public final void createRowGreaterThan(SolverVariable variable, SolverVariable a, SolverVariable b, int strength) {
        int numAbs = strength;
        if (numAbs != 0) {
            boolean inverse;
            float inversed;
            if (numAbs < 0) {
                numAbs *= -1;
                inverse = true;
            } else {
                inverse = false;
            }
            inversed = numAbs;
            this.constant = inversed;
            if (inverse) {
                this.row.add(variable, (float) 1);
                this.row.add(a, (float) -1);
                this.row.add(b, (float) -1);
                return;
            }
        }

        this.row.add(variable, (float) -1);
        this.row.add(a, (float) 1);
        this.row.add(b, (float) 1);
    }

    /**
     * Same as createRowGreaterThan except b's sign is flipped. Negative strength gives +variable
     * -a +b, otherwise -variable +a -b.
     */
    public final void createRowLowerThan(SolverVariable variable, SolverVariable a, SolverVariable b, int strength) {
        int numAbs = strength;
        if (numAbs != 0) {
            boolean inverse;
            float inversed;
            if (numAbs < 0) {
                numAbs *= -1;
                inverse = true;
            } else {
                inverse = false;
            }
            inversed = numAbs;
            this.constant = inversed;
            if (inverse) {
                this.row.add(variable, (float) 1);
                this.row.add(a, (float) -1);
                this.row.add(b, (float) 1);
                return;
            }
        }

        this.row.add(variable, (float) -1);
        this.row.add(a, (float) 1);
        this.row.add(b, (float) -1);
    }

    public SolverVariable pickPivot(boolean[] excluded) {
        return this.pickPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        // The row counts as empty only with no defining variable, a zero constant and no terms.
        return this.variable == null && this.constant == 0 && this.row.size() == 0;
    }

    /**
     * Only terms with negative coefficients, a type of 3 or 4, no exclusion flag, and a variable
     * other than exclude are eligible. The most negative one wins. With -2 (type 3) and -5 (type
     * 4), the -5 variable is chosen. If none qualify, the result is null.
     */
    public final SolverVariable pickPivotCandidate(boolean[] excludedIds, SolverVariable exclude) {
        int i = this.row.size();
        SolverVariable variable = null;

        float candidateValue = 0;
        for (int value = 0; value < i; ++value) {
            float f = this.row.valueAt(value);
            if (f < 0) {
                SolverVariable v = this.row.variableAt(value);
                boolean allowed;
                if (excludedIds != null) {
                    // XOR with true negates the flag. excludedIds must be long enough for every
                    // variable id in the row.
                    allowed = excludedIds[v.id] ^ true;
                } else {
                    allowed = true;
                }

                if (allowed && v != exclude) {
                    int type = v.type;
                    if (type == 3 || type == 4) {
                        if (f < candidateValue) {
                            candidateValue = f;
                            variable = v;
                        }
                    }
                }
            }
        }

        return variable;
    }

    public final void setVariable(SolverVariable variable) {
        // A variable already defined by this row goes back in as a -1 term, and its definitionId
        // is reset to -1, so it no longer points at this row.
        if (this.variable != null) {
            this.row.add(this.variable, (float) -1);
            this.variable.definitionId = -1;
            this.variable = null;
        }

        // f is the negated coefficient the new variable had. Coefficient -2 gives f = 2, so a
        // constant of 6 becomes 3 and the terms are scaled by f.
        float f = this.row.remove(variable, true) * (float) -1;
        this.variable = variable;
        if (f != (float) 1) {
            this.constant /= f;
            this.row.scale(f);
        }

    }

    public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean incremental) {
        if (variable != null) {
            // Only active variables are substituted: their constantValue times the coefficient
            // moves into the constant. Coefficient 2 with constantValue 10 adds 20.
            if (variable.isActive) {

                float value = this.row.valueOf(variable);
                this.constant += (variable.constantValue * value);
                this.row.remove(variable, incremental);
                if (incremental) {
                    variable.updateRow(this);
                }

                // A row left with no terms is complete, and the system is flagged as changed.
                if (this.row.size() == 0) {
                    this.done = true;
                    system.changed = true;
                }
            }
        }
    }

    public void updateFromRow(LinearSystem system, LinearRow row, boolean withError) {
        // The other row's constant is folded in with the factor addRow returns. With withError,
        // row.variable must be non-null.
        float value = this.row.addRow(row, withError);
        this.constant += (row.constant * value);
        if (withError) {
            row.variable.updateRow(this);
        }

        // Unlike substituteVariable, this only marks the row done when it defines a variable.
        if (this.variable != null && this.row.size() == 0) {
            this.done = true;
            system.changed = true;
        }
    }

    @Override
    public String toString() {
        // Produces text such as "v = - a + 2.0 b". The first term's minus has no leading space,
        // coefficients of 1 are not printed, zero coefficients are skipped, and a row with no
        // terms and no constant ends in "0.0".
        String result = MessageFormat.concat(this.variable == null ? StringTable.StringTable.lookup(0x509) : "" + this.variable, " = ");
        boolean addedVar = false;
        if (this.constant != (float) 0) {
            result = result + this.constant;
            addedVar = true;
        }

        int i = 0;
        for (int count = this.row.size(); i < count; ++i) {
            SolverVariable v = this.row.variableAt(i);
            if (v != null) {
                float f = this.row.valueAt(i);
                if (f != (float) 0) {
                    String name = v.toString();
                    if (addedVar == (false)) {
                        if (f < (float) 0) {
                            result = MessageFormat.concat(result, "- ");
                            f *= (float) -1;
                        }
                    } else if (f > (float) 0) {
                        result = MessageFormat.concat(result, " + ");
                    } else {
                        result = MessageFormat.concat(result, " - ");
                        f *= (float) -1;
                    }

                    if (f == (float) 1) {
                        result = MessageFormat.concat(result, name);
                    } else {
                        result = result + f + " " + name;
                    }

                    addedVar = true;
                }
            }
        }

        if (addedVar == (false)) {
            result = MessageFormat.concat(result, "0.0");
        }

        return result;
    }
}
