/*
 * Interface that adds nothing to ConfigBase and only names a subtype.
 */
package app.syleren;

public interface ConfigMarker extends ConfigBase {
}
