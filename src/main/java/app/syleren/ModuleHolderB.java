/*
 * Builds module case 4 once, in the static initializer; every reader then shares that ModuleDsl.
 */
package app.syleren;

/** The module with the SFM server and its services (ConfigLambda case 4), built once when the class is first used. */
public final class ModuleHolderB {
    public static final ModuleDsl module = ModuleList.build(new ConfigLambda(4));

    private ModuleHolderB() {
    }
}
