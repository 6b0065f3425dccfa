// Stand-in: the Kotlin companion object of ProtocolHolder (a library copy that nothing in the app builds or
// calls; no member of it is called); here so that ProtocolHolder compiles.
package app.syleren;

public final class ProtocolHolderCompanion {
}
