// Stand-in: library internal role (content read whole from a ContentSource) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public abstract class Content {
}
