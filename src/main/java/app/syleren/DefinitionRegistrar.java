/*
 * Registers view-model definitions in a module one link at a time. Each chain or chainMore call
 * wraps the definition in a KeyedDefinition, adds it to the module and returns the factory for the
 * next case, so the module body calls them in sequence.
 */
package app.syleren;

/**
 * The presentation module declares its view models one after the other: each call adds the
 * definition as a factory (a new view model per screen) and hands back the body of the next one.
 */
public final class DefinitionRegistrar {
    private DefinitionRegistrar() {
    }

    /** Adds the definition; the next view model is built by ViewModelFactory case next. */
    public static ViewModelFactory chain(BeanDefinition definition, ModuleDsl module, int next) {
        // The definition is added before the next factory is made, so a failed null check throws
        // before the chain moves on.
        add(definition, module);
        return new ViewModelFactory(next);
    }

    /** Adds the definition; the next view model is built by ViewModelFactory2 case next. */
    public static ViewModelFactory2 chainMore(BeanDefinition definition, ModuleDsl module, int next) {
        add(definition, module);
        return new ViewModelFactory2(next);
    }

    private static void add(BeanDefinition definition, ModuleDsl module) {
        Checks.checkNotNullParameter(definition, "beanDefinition");
        Checks.checkNotNullParameter(module, "module");
        module.add(new KeyedDefinition(definition));
    }
}
