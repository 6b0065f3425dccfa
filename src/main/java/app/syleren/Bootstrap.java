/*
 * Runs a one-time initialization call from its static initializer when the class is first
 * initialized.
 */
package app.syleren;

public final class Bootstrap {
    static {
        app.guard.ShieldBootstrap.ensureInitialized();
    }
}
