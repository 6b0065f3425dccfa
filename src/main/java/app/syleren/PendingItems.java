/*
 * Plain mutable pair of an item list and an enabled flag.
 */
package app.syleren;

import java.util.List;

public final class PendingItems {
    public List items;
    public boolean enabled;
}
