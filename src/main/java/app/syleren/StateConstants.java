/*
 * Two shared CompatAdapter constants, both built with 19; one is labelled CLOSED_EMPTY.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class StateConstants {
    public static final CompatAdapter initialState = new CompatAdapter(19, StringTable.get(2481));
    public static final CompatAdapter closedEmptyState = new CompatAdapter(19, "CLOSED_EMPTY");
}
