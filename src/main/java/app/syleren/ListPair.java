/*
 * Immutable holder that pairs two lists, keeping the references as given.
 */
package app.syleren;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List expectedDescription, List list) {
        this.first = expectedDescription;
        this.second = list;
    }
}
