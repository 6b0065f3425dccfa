package app.syleren;

/*
 * Stand-in: constraint-layout's analyzer Dependency role (something told when a node it depends on
 * resolves) of DependencyNode/WidgetChain that nothing in the app builds or calls; here so that those
 * classes compile.
 */
public interface Element {
    void resolve(Element element);
}
