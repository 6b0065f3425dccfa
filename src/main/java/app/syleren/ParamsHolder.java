package app.syleren;

/**
 * Adds nothing to PathNode; the second constructor passes the source node up.
 */
public final class ParamsHolder extends PathNode {
    public ParamsHolder() {
    }

    public ParamsHolder(PathNode pathNode) {
        super(pathNode);
    }
}
