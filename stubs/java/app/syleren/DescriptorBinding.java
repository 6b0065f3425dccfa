// Stand-in: the binding that ClosureFunction 2 makes of a factory and a descriptor, a role that nothing in the
// app builds or calls; here so that ClosureFunction compiles.
package app.syleren;

public final class DescriptorBinding {
    public final DescriptorFactory factory;
    public final Descriptor descriptor;

    public DescriptorBinding(DescriptorFactory factory, Descriptor descriptor) {
        this.factory = factory;
        this.descriptor = descriptor;
    }
}
