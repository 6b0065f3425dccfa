package app.syleren;

/**
 * A generated lifecycle adapter of a class whose observer methods are annotated
 * (LifecycleObserverAdapter kind 1 holds them as an array); it declares no members of its own.
 */
public interface Slot {
}
