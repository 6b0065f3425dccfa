/*
 * Three aliases of the one empty list; all three are the same object.
 */
package app.syleren;

import java.util.List;

/** EmptyList.INSTANCE under the names its callers use. */
public final class EmptyLists {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY_LIST = EmptyList.INSTANCE;
    public static final List LIST = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
