package app.syleren;

import java.util.List;

/*
 * Stand-in: library-internal tree node (a node with its child nodes, which TreeFlattener walks depth
 * first) that nothing in the app builds or calls; here so that TreeFlattener compiles. The app's
 * TreeNode (attach/copy) is another type: it has no children list.
 */
public class NodeGroup {
    public List children;
}
