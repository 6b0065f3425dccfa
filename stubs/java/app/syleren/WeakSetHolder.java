// Stand-in: kotlinx.coroutines internal base role of SourceHolder that nothing in the app builds or
// calls; here so that class compiles.
package app.syleren;

/** Base of a holder; it keeps nothing itself (SourceHolder adds its source). */
public class WeakSetHolder {
    public WeakSetHolder() {
    }
}
