/*
 * An abstract rope node: subclasses say whether they are a leaf and give their weight.
 */
package app.syleren;

/**
 * A byte string as a node of a rope: a leaf holds its bytes, a ConcatNode joins two nodes.
 * CompatAdapter.pushLeaves balances ropes by the nodes' weights (their lengths in bytes).
 */
public abstract class ByteNode {
    public abstract boolean isLeaf();

    public abstract int weight();
}
