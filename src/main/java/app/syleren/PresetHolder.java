/*
 * Abstract holder exposing one shared PresetCompanion instance as Companion.
 */
package app.syleren;

public abstract class PresetHolder {
    public static final PresetCompanion Companion = new PresetCompanion();
}
