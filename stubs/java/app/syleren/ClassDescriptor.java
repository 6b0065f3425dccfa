// Stand-in: library internal role (the scope) of ScopedDispatcher that nothing in the app builds
// or calls; here so that class compiles.
package app.syleren;

/** The scope a ScopedDispatcher is bound to. */
public interface ClassDescriptor {
}
