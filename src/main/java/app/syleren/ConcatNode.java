/*
 * An inner node of a byte rope that joins two subtrees and fixes its byte count at construction.
 * The class also holds the table of least lengths by which a rope's depth is judged balanced.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

/**
 * The concatenation of two byte nodes. A rope of depth n is balanced when it holds at least
 * boundaries[n] bytes; the boundaries are the Fibonacci numbers, ending with Integer.MAX_VALUE.
 */
public final class ConcatNode extends ByteNode {
    public static final int[] boundaries;

    static {
        List<Integer> values = new ArrayList<>();
        int previous = 1;
        int current = 1;
        // The loop stops once the int sum wraps negative. The table therefore runs 1, 2, 3, 5, 8
        // and on up to 1836311903, and Integer.MAX_VALUE is appended after that.
        while (current > 0) {
            values.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        values.add(Integer.MAX_VALUE);
        boundaries = new int[values.size()];
        for (int i = 0; i < boundaries.length; i++) {
            boundaries[i] = values.get(i);
        }
    }

    public final ByteNode left;
    public final ByteNode right;
    public final int totalWeight;

    public ConcatNode(ByteNode left, ByteNode right) {
        this.left = left;
        this.right = right;
        // The sum is taken once; both children are final, so it stays correct.
        this.totalWeight = left.weight() + right.weight();
    }

    /** The least length of a balanced rope of the given depth; past the table, no length is enough. */
    public static int boundaryAt(int depth) {
        return depth >= boundaries.length ? Integer.MAX_VALUE : boundaries[depth];
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final int weight() {
        return totalWeight;
    }
}
