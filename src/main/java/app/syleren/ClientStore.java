/*
 * An empty LocalStorage with a no-argument constructor, so it can be built without dependencies.
 */
package app.syleren;

/**
 * The container's LocalStorage: it needs nothing from the container and, as nothing resolves it, holds
 * nothing yet.
 */
public final class ClientStore implements LocalStorage {
    public ClientStore() {
    }
}
