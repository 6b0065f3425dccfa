/*
 * A mutable holder of public provider and factory fields. No constructor sets them, so each is
 * null until assigned from outside.
 */
package app.syleren;

/**
 * The event pipeline's graph that ContentInfoWrapper.createGraph wires for one application
 * context: its cached providers, the context's factory and the schema helper's provider.
 */
public final class RuntimeComponent {
    public ValueProvider executorProvider;
    public CodedOutput contextFactory;
    public ValueProvider registryProvider;
    public ContextBinding schemaFactory;
    public ValueProvider storeProvider;
    public ValueProvider runtimeProvider;
}
