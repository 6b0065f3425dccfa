package app.syleren;

/*
 * Stand-in: constraint-layout's analyzer HelperReferences role (the run of a helper such as a barrier,
 * where a path walk stops) of PathLagCalculator that nothing in the app builds or calls; here so that
 * PathLagCalculator compiles.
 */
public class RootNode extends Node {
    public RootNode(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void applyConstraints() {
    }

    @Override
    public void clearState() {
    }

    @Override
    public void reset() {
        this.runGroup = null;
        this.start.reset();
        this.end.reset();
    }

    @Override
    public boolean isSatisfied() {
        return false;
    }
}
