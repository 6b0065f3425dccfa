/*
 * Mutable walking state over TrieNode data. It records the node where the walk began, the current
 * and previous nodes, an index, a state code and the last code point, and isBoundary decides from
 * these whether to report a boundary at the current node. reset returns to the start node so one
 * instance can be reused.
 */
package app.syleren;

import java.util.Arrays;

public final class GraphemeState {
    public TrieNode current;
    public final boolean defaultIsBoundary;
    public int index;
    public int lastCodePoint;
    public TrieNode prev;
    public int state = 1;
    public final TrieNode start;
    public final int[] variationSelectors;

    public GraphemeState(TrieNode trieNode, boolean z, int[] iArr) {
        this.start = trieNode;
        this.current = trieNode;
        this.defaultIsBoundary = z;
        this.variationSelectors = iArr;
    }

    /**
     * Restores only state, current and index; prev and lastCodePoint keep their old values until
     * the caller overwrites them.
     */
    public final void reset() {
        this.state = 1;
        this.current = this.start;
        this.index = 0;
    }

    public final boolean isBoundary() {
        TableCache item = this.current.value.getTable();
        // An offset of 0 skips the buffer read and falls through to the later checks.
        int offset = item.readShortField(6);
        if (offset != 0 && item.buffer.get(offset + item.cursor) != 0) {
            return true;
        }
        // U+FE0F, the emoji presentation selector
        if (this.lastCodePoint == 65039) {
            return true;
        }
        // When defaultIsBoundary is false, only the two checks above can report a boundary.
        if (!this.defaultIsBoundary) {
            return false;
        }
        int[] iArr = this.variationSelectors;
        // A null array counts as a boundary. Otherwise binarySearch needs the array sorted
        // ascending, and a negative result (value absent) means boundary.
        return iArr == null || Arrays.binarySearch(iArr, this.current.value.getOffsetAt(0)) < 0;
    }
}
