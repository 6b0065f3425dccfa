/*
 * Adds writes to read access on a configuration; insertOptionWithPriority lets the caller choose
 * the priority a value is stored at.
 */
package app.syleren;

/**
 * A camera configuration that takes new values: insertOption sets a value at OPTIONAL priority.
 */
public interface WritableOptions extends ReadableOptions {
    void insertOption(OptionKey key, Object value);

    void insertOptionWithPriority(OptionKey key, Priority priority, Object value);
}
