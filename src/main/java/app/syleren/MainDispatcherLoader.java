/*
 * Resolves the main coroutine dispatcher once, during class initialization. It collects the
 * available dispatcher factories, picks the one with the highest priority, and asks it to create
 * the dispatcher from the full factory list. If there is no factory, or the chosen one throws or
 * returns null, initialization fails with IllegalStateException and the class cannot be used.
 */
package app.syleren;

import guard.StringLookup;
import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherLoader {

    public static final TaskResult mainDispatcher;

    static {
        final String propertyName = StringLookup.get(2283);
        int availableProcessors = ExecutorConfig.AVAILABLE_PROCESSORS;
        TaskResult dispatcher = null;
        String systemProperty = null;
        // A security manager may forbid reading the property; that case is treated as if the
        // property were absent.
        try {
            systemProperty = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }
        if (systemProperty != null) {
            Boolean.parseBoolean(systemProperty);
        }
        final List factories = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(RuntimeUtils.dispatcherFactories()));
        final Iterator iterator = factories.iterator();
        Object best;
        // pick the factory with the highest priority
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int priority = ((ExecutableTask) best).getPriority();
                do {
                    final Object next = iterator.next();
                    final int nextPriority = ((ExecutableTask) next).getPriority();
                    // Strict less-than keeps the earlier factory on ties: priorities 1, 3, 3
                    // select the second entry.
                    if (priority < nextPriority) {
                        best = next;
                        priority = nextPriority;
                    }
                } while (iterator.hasNext());
            }
        }
        final ExecutableTask factory = (ExecutableTask) best;
        resolved:
        {
            if (factory != null) {
                try {
                    // Any Throwable from the factory is swallowed here; dispatcher stays null and
                    // the exception below is thrown.
                    dispatcher = factory.execute(factories);
                } catch (final Throwable t) {
                    factory.getTitle();
                }
                if (dispatcher != null) {
                    mainDispatcher = dispatcher;
                    break resolved;
                }
            }
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
