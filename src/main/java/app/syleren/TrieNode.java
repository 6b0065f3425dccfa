/*
 * Integer-keyed trie node: insert walks reader positions i through i2, creating child nodes as
 * needed, and stores the reader at the last node.
 */
package app.syleren;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public FlatTableReader value;

    public TrieNode(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(FlatTableReader flatTableReader, int i, int i2) {
        int offsetAt = flatTableReader.getOffsetAt(i);
        SparseArray sparseArray = this.children;
        TrieNode trieNode = null;
        if (sparseArray != null) {
            trieNode = (TrieNode) sparseArray.get(offsetAt);
        }
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(flatTableReader.getOffsetAt(i), trieNode);
        }
        // Example: insert(r, 0, 2) creates or reuses nodes for positions 0, 1 and 2 and sets value
        // on the third.
        if (i2 > i) {
            trieNode.insert(flatTableReader, i + 1, i2);
        } else {
            trieNode.value = flatTableReader;
        }
    }
}
