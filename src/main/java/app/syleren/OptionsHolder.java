/*
 * Lets code add options to any builder without knowing its type, through the one mutable
 * configuration the builder returns.
 */
package app.syleren;

/**
 * A builder whose options can still be changed: getMutableConfig gives the options it collects
 * (the camera request-option builder is one; ConfigBuilder's use-case builders are others).
 */
public interface OptionsHolder {
    WritableOptions getMutableConfig();
}
