/*
 * Keeps one module, built by ModuleList.build during class initialization, which every appModules
 * list shares.
 */
package app.syleren;

/** The module with the network, gateway and service definitions (ConfigLambda case 2), built once when the class is first used. */
public final class ModuleRegistry {
    public static final ModuleDsl module = ModuleList.build(new ConfigLambda(2));

    private ModuleRegistry() {
    }
}
