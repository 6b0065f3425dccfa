package app.syleren;

/**
 * One variable slot of the layout solver's cache (EmptyStateBinding kind 5 keeps 32 of them in
 * quaternary). The slots start empty and are filled as the solver creates variables.
 */
public final class CacheEntry {
}
