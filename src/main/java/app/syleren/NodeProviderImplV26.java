/*
 * Adds nothing to NodeProviderImpl; every lookup still goes through the compat object.
 */
package app.syleren;

/**
 * The node provider MultiTarget's node-provider kind uses from API 26 on.
 */
public final class NodeProviderImplV26 extends NodeProviderImpl {
    public NodeProviderImplV26(MultiTarget compat) {
        super(compat);
    }
}
