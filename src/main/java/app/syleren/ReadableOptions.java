/*
 * Declares read-only access to an option store where each key may hold values under several
 * priorities. Callers choose between retrieveOption, which throws when the option is not set,
 * retrieveOptionOrDefault, valueAt for one exact priority, and priorities or getOptionPriority to
 * see which layers are present.
 */
package app.syleren;

import java.util.Set;

/**
 * The read side of a camera configuration: values by option key, each held under one or more
 * priorities (Priority); the smallest priority present gives the option's value.
 */
public interface ReadableOptions {
    boolean containsOption(OptionKey key);

    /**
     * The value under the option's smallest priority; an option that is not set throws
     * IllegalArgumentException.
     */
    Object retrieveOption(OptionKey key);

    Object retrieveOptionOrDefault(OptionKey key, Object defaultValue);

    /**
     * The value held under exactly this priority; throws IllegalArgumentException when the option
     * has none there.
     */
    Object valueAt(OptionKey key, Priority priority);

    Priority getOptionPriority(OptionKey key);

    /**
     * The priorities the option holds a value under (empty when it is not set).
     */
    Set priorities(OptionKey key);

    /**
     * The keys set, in the store's key order.
     */
    Set listKeys();
}
