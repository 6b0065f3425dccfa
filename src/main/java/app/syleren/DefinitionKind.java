package app.syleren;

/** How often a definition's body runs: once per container, or on every lookup. */
public enum DefinitionKind {
    /** Built on the first lookup (or at start, if eager) and kept. */
    Singleton,
    /** Built anew on every lookup, as the view models are. */
    Factory,
    /** Built once per scope; the app only uses the root scope, where it acts as Singleton. */
    Scoped
}
