/*
 * Mutable cache record. reset clears lastUpdated and label, zeroes count, points entries at
 * EmptyLists.INSTANCE and gives pending a fresh ArrayList.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class CacheState {
    public Long lastUpdated;
    public List entries;
    public String label;
    public int count;
    public List pending;

    public final void reset() {
        this.lastUpdated = null;
        this.entries = EmptyLists.INSTANCE;
        this.label = null;
        this.count = 0;
        this.pending = new ArrayList();
    }
}
