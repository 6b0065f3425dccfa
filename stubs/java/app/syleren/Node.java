package app.syleren;

/*
 * Stand-in: constraint-layout's analyzer WidgetRun role (one widget's run along one axis: its start,
 * end and dimension nodes) of WidgetChain/DependencyNode/PathLagCalculator that nothing in the app
 * builds or calls; here so that those classes compile.
 */
public abstract class Node implements Element {
    public ConstraintWidget widget;
    public int orientation = 0;
    public PathLagCalculator runGroup;
    /** Dimension behaviour (R8's unboxed DimensionBehaviour: ordinal + 1; 3 = match constraint). */
    public int behavior;
    /** Match-constraint mode (1 = wrap). */
    public int mode = 0;
    public boolean done = false;
    public final Dimension dimension = new Dimension(this);
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);

    public Node(ConstraintWidget widget) {
        this.widget = widget;
    }

    /** The node of the run on the other side of the anchor's connection, or null when unconnected. */
    public static DependencyNode findDependency(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        Node run = orientation == 0 ? target.owner.horizontalNode : target.owner.verticalNode;
        if (run == null) {
            return null;
        }
        // Left/top connect to the run's start, right/bottom to its end (anchor types as ordinal + 1).
        switch (target.type) {
            case 2:
            case 3:
                return run.start;
            case 4:
            case 5:
                return run.end;
            default:
                return null;
        }
    }

    public static void addTarget(DependencyNode node, DependencyNode target, int margin) {
        node.dependencies.add(target);
        node.extraWeight = margin;
        target.dependents.add(node);
    }

    @Override
    public void resolve(Element element) {
    }

    /** The run's own length: its dimension once resolved. */
    public long computeLength() {
        return this.dimension.resolved ? this.dimension.value : 0L;
    }

    public abstract void applyConstraints();

    public abstract void clearState();

    public abstract void reset();

    public abstract boolean isSatisfied();
}
