/*
 * Collects a module's definitions keyed by index key, each key pointing at the KeyedDefinition
 * that builds the value. A definition can be reached under its primary type and under every
 * secondary type. The eager set and the flag are read when modules load, while add and addFactory
 * only fill mappings.
 */
package app.syleren;

import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * A module: the definitions one part of the app contributes to the container, filled by a module
 * body (ConfigLambda, DiModuleFunction, ...) and loaded by CommonScope.loadModules.
 */
public final class ModuleDsl {
    /** When set, the module's singletons are built at start rather than on their first lookup. */
    public final boolean createdAtStart;
    /** Singletons to build at start (CommonScope.createEagerInstances). */
    public final HashSet eagerInstances = new HashSet();
    /** Index key (BeanDefinition.indexKey) to the KeyedDefinition that builds the value. */
    public final LinkedHashMap mappings = new LinkedHashMap();

    public ModuleDsl(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    /** Registers the definition under its type and each bound type, in its scope. */
    public final void add(KeyedDefinition factory) {
        Checks.checkNotNullParameter(factory, "factory");
        BeanDefinition definition = factory.beanDefinition;
        // A definition with primary type A and secondary type B gives two keys that map to the
        // same factory; a key that is already present is overwritten, so the later definition
        // wins.
        this.mappings.put(BeanDefinition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory);
        for (Object type : definition.secondaryTypes) {
            this.mappings.put(BeanDefinition.indexKey((TypeKey) type, definition.qualifier, definition.scopeQualifier), factory);
        }
    }

    /** The same as add; the module bodies use this name for factories. */
    public final void addFactory(KeyedDefinition factory) {
        add(factory);
    }
}
