// Stand-in: library internal role (the scope's implementation) of ScopedDispatcher that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

/** The one implementation of ClassDescriptor that ScopedDispatcher takes. */
public class ClassDescriptorImpl implements ClassDescriptor {
    public ClassDescriptorImpl() {
    }
}
