/*
 * When invoked on a ModuleDsl, adds a root-scope singleton definition whose factory always returns
 * the stored instance, keyed by that instance's runtime class.
 */
package app.syleren;

import kotlin.Unit;

/**
 * A module body that declares one given instance as a singleton under its own class (kind 0: the
 * app's AppInfo, which the start builds before the other modules load).
 */
public final class UnitGroup implements ActionCallback {
    public final int kind;
    public final Object instance;

    public UnitGroup(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object arg) {
        ModuleDsl module = (ModuleDsl) arg;
        Checks.checkNotNullParameter(module, "$this$module");
        // The lambda captures this local, so every resolution returns this same object.
        Object instance = this.instance;
        CoroutineFunction definition = (scope, params) -> instance;
        // The key is the instance's exact runtime class, so a lookup by a supertype or interface
        // key does not find it, as TypeKey compares classes by identity. A null instance throws at
        // getClass.
        module.add(new SingletonInstance(new BeanDefinition(CommonScope.rootScope, new TypeKey(instance.getClass()), null, definition, DefinitionKind.Singleton)));
        return Unit.INSTANCE;
    }
}
