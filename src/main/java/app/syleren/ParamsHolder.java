package app.syleren;

/**
 * Adds nothing to PathNode; the second constructor passes the source node up.
 */
public final class ParamsHolder extends dl0 {
    public ParamsHolder() {
    }

    public ParamsHolder(dl0 pathNode) {
        super(pathNode);
    }
}
