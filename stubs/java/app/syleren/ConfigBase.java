package app.syleren;

/**
 * Stand-in: the library base interface of ConfigMarker that nothing in the app builds or calls; here so that type compiles.
 */
public interface ConfigBase {
}
