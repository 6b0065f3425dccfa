/*
 * Exposes DispatcherKey.DEFAULT as the interface constant DEFAULTS for implementing types.
 */
package app.syleren;

public interface DefaultsHolder {
    DispatcherKey DEFAULTS = DispatcherKey.DEFAULT;
}
