/*
 * Builds module case 0 once, in the static initializer, the first time the class is used; every
 * reader then shares that ModuleDsl.
 */
package app.syleren;

/** The module with the core pieces: CoreComponent, the Bluetooth manager, CoreWorker and CryptoCoordinator (ConfigLambda case 0), built once when the class is first used. */
public final class ModuleHolderC {
    public static final ModuleDsl module = ModuleList.build(new ConfigLambda(0));

    private ModuleHolderC() {
    }
}
