// Stand-in: CameraX internal role (the use case's event callback, the value type of Refreshable.KEY) that
// nothing in the app builds or calls; here so that Refreshable compiles.
package app.syleren;

public interface RefreshTarget {
}
