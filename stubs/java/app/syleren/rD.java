// Stand-in: library-internal base of FeatureToggle (the shared toggles of CallOptions), a role that nothing
// in the app builds or calls; here so that those classes compile.
package app.syleren;

/** A toggle of one kind, optionally bound to a key; h() gives its value. */
public abstract class rD {
    public final int kind;
    public final DispatcherKey key;

    public rD(int kind, DispatcherKey key) {
        this.kind = kind;
        this.key = key;
    }

    public abstract boolean h();
}
