/*
 * A stateless singleton that serves the transport runtime's executor both as a provided value and
 * as a factory product. Both paths give the same result, because create only delegates to
 * getValue.
 */
package app.syleren;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

/**
 * The event pipeline's executor, as the transport runtime makes it (one background thread that
 * logs what its tasks throw).
 */
public final class ExecutorModule implements ValueProvider, InstanceFactory {
    public static final ExecutorModule INSTANCE = new ExecutorModule();

    private ExecutorModule() {
    }

    @Override
    public Object getValue() {
        return ExecutionModule_ExecutorFactory.executor();
    }

    @Override
    public Object create() {
        return getValue();
    }
}
