/*
 * A callback with a single emit method that runs once, when its owner's lifecycle reaches created.
 */
package app.syleren;

/**
 * What runs once its owner's lifecycle is created (LifecycleObserverAdapter kind 2 removes itself
 * and calls emit on ON_CREATE): the saved-state handles provider restores its state here.
 */
public interface Emitter {
    void emit();
}
