/*
 * Subclass of rD built with 1 and a dispatcher key. Its h() returns the flag set at construction.
 */
package app.syleren;

public final class FeatureToggle extends rD {

    public final boolean enabled;

    public FeatureToggle(DispatcherKey key, boolean enabled) {
        super(1, key);
        this.enabled = enabled;
    }

    @Override
    public final boolean h() {
        return enabled;
    }
}
