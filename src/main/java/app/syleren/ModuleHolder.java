/*
 * Builds module case 3 once, in the static initializer; every reader then shares that ModuleDsl.
 */
package app.syleren;

/** The module with the SFC server and its services (ConfigLambda case 3), built once when the class is first used. */
public final class ModuleHolder {
    public static final ModuleDsl module = ModuleList.build(new ConfigLambda(3));

    private ModuleHolder() {
    }
}
