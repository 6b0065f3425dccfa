/*
 * Untyped like InstanceFactory, so callers cast what get returns.
 */
package app.syleren;

/**
 * Provides an instance of one dependency each time get() is called (a fresh one, or a cached one
 * when wrapped in LazyInstance).
 */
public interface InstanceProvider {
    Object get();
}
