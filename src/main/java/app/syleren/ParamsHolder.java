/*
 * A VPath subclass that adds nothing: it is constructed empty or from another VPath.
 */
package app.syleren;

public final class ParamsHolder extends VPath {
    public ParamsHolder() {
    }

    public ParamsHolder(VPath pathNode) {
        super(pathNode);
    }
}
