/*
 * Wraps one CommonScope and loads module lists into it; each load passes the caller's override
 * flag and false as the third argument.
 */
package app.syleren;

import java.util.List;

/** Starting the container: holds it until CommonSyleRenApplication publishes it. */
public final class AppContainer {
    public final CommonScope container = new CommonScope();
    /**
     * The context module is loaded first with override allowed; the app's modules may not redefine
     * one another's types.
     */
    public boolean allowOverride = true;

    /**
     * Reads the allowOverride argument, not the field of the same name.
     */
    public final void modules(List modules, boolean allowOverride) {
        this.container.loadModules(modules, allowOverride, false);
    }
}
