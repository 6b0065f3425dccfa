/*
 * Keeps every definition in a concurrent map by index key and runs all lookups in one root scope.
 * loadModules copies each module's mappings in and collects its start-time singletons, building
 * them at once when asked. findDefinition looks a definition up by type, qualifier and scope
 * qualifier, and definitions lists each one once.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The container: every definition the modules declare, looked up by type and qualifier. One
 * instance per process, published in DispatcherKey.container by CommonSyleRenApplication.
 */
public final class CommonScope {
    /** The qualifier of the root scope, the only scope the app uses. */
    public static final NamedQualifier ROOT = new NamedQualifier("_root_");
    /**
     * Both names point to the same ROOT instance.
     */
    public static final NamedQualifier rootQualifier = ROOT;
    public static final NamedQualifier rootScope = ROOT;

    /** Index key (BeanDefinition.indexKey) to the KeyedDefinition that builds the value. */
    public final ConcurrentHashMap instances = new ConcurrentHashMap();
    /** Singletons of modules created at start, built by createEagerInstances. */
    public final ArrayList eagerInstances = new ArrayList();
    /**
     * The container's logger, installed by the start (DispatchLambda case 1) before the modules
     * load; null while nothing logs.
     */
    public org.koin.core.logger.Logger logger;
    /** The root scope that lookups run in. */
    public final ExtraProps extras = new ExtraProps(ROOT, this);

    /**
     * Adds the definitions of the modules. Without allowOverride a second definition of the same
     * type and qualifier is an error, since only one of the two could ever be found.
     */
    public final void loadModules(List modules, boolean allowOverride, boolean createEagerInstances) {
        Checks.checkNotNullParameter(modules, "modules");
        // Modules apply in list order, so with allowOverride a later module's definition replaces
        // an earlier one under the same key.
        for (Object item : modules) {
            ModuleDsl module = (ModuleDsl) item;
            for (Object entry : module.mappings.entrySet()) {
                Map.Entry mapping = (Map.Entry) entry;
                Object previous = this.instances.put(mapping.getKey(), mapping.getValue());
                // Loading an equal definition twice is not an error; only a different definition
                // under the same key is rejected while overriding is off.
                if (previous != null && !allowOverride && !previous.equals(mapping.getValue())) {
                    throw new ContainerException("Already existing definition for " + ((KeyedDefinition) mapping.getValue()).beanDefinition
                            + " at " + mapping.getKey(), 2);
                }
            }
            // Start-time singletons build up across modules until createEagerInstances runs.
            this.eagerInstances.addAll(module.eagerInstances);
        }
        if (createEagerInstances) {
            createEagerInstances();
        }
    }

    public final KeyedDefinition findDefinition(TypeKey type, NamedQualifier qualifier, NamedQualifier scopeQualifier) {
        // Returns null when nothing is defined for that combination of type and qualifiers.
        return (KeyedDefinition) this.instances.get(BeanDefinition.indexKey(type, qualifier, scopeQualifier));
    }

    /** Builds the singletons marked for start, in the order their modules were loaded. */
    public final void createEagerInstances() {
        // The list is copied and cleared before building, so a later call builds only singletons
        // added since this one.
        ArrayList eager = new ArrayList(this.eagerInstances);
        this.eagerInstances.clear();
        for (Iterator it = eager.iterator(); it.hasNext(); ) {
            ((SingletonInstance) it.next()).get(this.extras, new ContentHolder(null, 2));
        }
    }

    /** Every definition once, also when it is found under several types. */
    public final List definitions() {
        ArrayList result = new ArrayList();
        for (Object factory : this.instances.values()) {
            // One definition can sit under several keys, and contains drops the repeats by equals,
            // keeping the map's iteration order.
            if (!result.contains(factory)) {
                result.add(factory);
            }
        }
        return result;
    }
}
