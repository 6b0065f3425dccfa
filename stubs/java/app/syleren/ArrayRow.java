package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (the terms of a row, kept in two parallel lists) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

import java.util.ArrayList;

public final class ArrayRow implements RowBase {
    private final LinearRow owner;
    private final EmptyStateBinding cache;
    private final ArrayList<SolverVariable> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    public ArrayRow(LinearRow owner, EmptyStateBinding cache) {
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public void add(SolverVariable variable, float value) {
        int index = variables.indexOf(variable);
        // Zero is tested exactly here, while the constraint solver's own variable lists treat any
        // value within 0.001 of zero as zero, both for a new term and for a sum that cancels.
        if (index < 0) {
            if (value != 0) {
                variables.add(variable);
                values.add(value);
            }
            return;
        }
        float sum = values.get(index) + value;
        if (sum == 0) {
            variables.remove(index);
            values.remove(index);
        } else {
            values.set(index, sum);
        }
    }

    @Override
    public int size() {
        return variables.size();
    }

    @Override
    public float valueAt(int index) {
        return values.get(index);
    }

    @Override
    public SolverVariable variableAt(int index) {
        return variables.get(index);
    }

    @Override
    public float remove(SolverVariable variable, boolean removeFromDefinition) {
        int index = variables.indexOf(variable);
        if (index < 0) {
            return 0;
        }
        variables.remove(index);
        return values.remove(index);
    }

    @Override
    public void scale(float amount) {
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) / amount);
        }
    }

    @Override
    public float valueOf(SolverVariable variable) {
        int index = variables.indexOf(variable);
        return index < 0 ? 0 : values.get(index);
    }

    @Override
    public float addRow(LinearRow definition, boolean removeFromDefinition) {
        float value = remove(definition.variable, removeFromDefinition);
        for (int i = 0; i < definition.row.size(); i++) {
            add(definition.row.variableAt(i), definition.row.valueAt(i) * value);
        }
        return value;
    }
}
