// Stand-in: appcompat's ResourceManagerInternal.ResourceManagerHooks role (AppCompatDrawableManager's
// hooks) that TintManager installs and nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public final class PrimaryResult {
    public final int kind;

    public PrimaryResult(int kind) {
        this.kind = kind;
    }
}
