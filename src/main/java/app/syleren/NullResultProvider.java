/*
 * Implements ResultProvider by answering every key and index with null.
 */
package app.syleren;

public final class NullResultProvider
implements ResultProvider {
    @Override
    public final ProviderResult get(ProviderKey providerKey, int n) {
        return null;
    }
}
