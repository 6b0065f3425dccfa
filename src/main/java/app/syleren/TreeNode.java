/*
 * Interface for nodes that can attach another node and copy themselves.
 */
package app.syleren;

public interface TreeNode {
    void attach(TreeNode node);

    TreeNode copy();
}
