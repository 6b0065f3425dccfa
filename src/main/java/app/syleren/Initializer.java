/*
 * Initializing the interface sets its constant by running ShieldBootstrap.ensureInitialized, then
 * true.
 */
package app.syleren;

public interface Initializer
{
    boolean begin$ = begin$();

    static boolean begin$()
    {
        app.guard.ShieldBootstrap.ensureInitialized();
        return true;
    }
}
