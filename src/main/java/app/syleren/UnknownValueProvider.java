/*
 * Single-method contract that returns some value for a string key.
 */
package app.syleren;

public interface UnknownValueProvider {
    Object getUnknown(String key);
}
