// Stand-in: the factory role of ClosureFunction 2 that nothing in the app builds or calls; here so that
// ClosureFunction compiles.
package app.syleren;

public interface DescriptorFactory {
}
