// Stand-in: kotlinx.coroutines internal role (the collector's suspended continuation that a shared-flow slot holds) of PageReader that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public interface Cursor extends Resumable {
}
