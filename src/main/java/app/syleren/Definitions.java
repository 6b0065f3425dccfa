/*
 * Wraps a definition in a SingletonInstance, adds it to the module and returns that same instance,
 * so the caller holds the object the module stores. Both arguments are null-checked first.
 */
package app.syleren;

/** Declaring a singleton in a module, as the module bodies do for each of theirs. */
public final class Definitions {
    private Definitions() {
    }

    /**
     * Adds a singleton for the definition to the module and returns it, so that the caller can
     * also queue it in module.eagerInstances when the module is created at start.
     */
    public static SingletonInstance createSingleton(BeanDefinition definition, ModuleDsl module) {
        Checks.checkNotNullParameter(definition, "beanDefinition");
        Checks.checkNotNullParameter(module, "module");
        SingletonInstance instance = new SingletonInstance(definition);
        module.add(instance);
        return instance;
    }
}
