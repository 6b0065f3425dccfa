// Stand-in: library internal role (data read whole from a DataSource) of ResponseReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public abstract class SourceData {
}
