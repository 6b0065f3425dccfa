// Stand-in: library internal role of NullResultProvider that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public interface ProviderResult {}
