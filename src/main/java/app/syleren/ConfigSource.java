package app.syleren;

/**
 * A camera configuration the camera code reads its options (ConfigOption keys) from.
 */
public interface ConfigSource {
}
