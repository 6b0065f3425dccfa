package app.syleren;

/*
 * Stand-in: constraint-layout's analyzer DimensionDependency role (a run's size as a node, with the
 * wrap size as max) of WidgetChain/DependencyNode that nothing in the app builds or calls; here so that
 * those classes compile.
 */
public class Dimension extends DependencyNode {
    public int max;

    public Dimension(Node node) {
        super(node);
    }
}
