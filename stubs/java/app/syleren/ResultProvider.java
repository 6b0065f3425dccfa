// Stand-in: library internal role of NullResultProvider that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** Gives the result for a key and an index, or null. */
public interface ResultProvider {
    ProviderResult get(ProviderKey key, int index);
}
