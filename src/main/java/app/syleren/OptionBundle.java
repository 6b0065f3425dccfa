/*
 * An immutable map of option values whose equality and hash follow the map's contents.
 */
package app.syleren;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Camera implementation options by key, read-only once made; EMPTY holds none.
 */
public final class OptionBundle {
    public static final OptionBundle EMPTY = new OptionBundle(Collections.emptyMap());

    public final Map options;

    public OptionBundle(Map options) {
        Checks.checkNotNullParameter(options, "options");
        // The map is copied before it is wrapped, so later changes to the caller's map never show
        // here; the LinkedHashMap keeps the caller's order.
        this.options = Collections.unmodifiableMap(new LinkedHashMap(options));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionBundle && options.equals(((OptionBundle) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
