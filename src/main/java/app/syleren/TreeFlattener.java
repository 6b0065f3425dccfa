/*
 * Flattens NodeGroup trees into result in depth-first pre-order, each parent before its children.
 */
package app.syleren;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class TreeFlattener {
   public static final void collectAll(List nodes, LinkedHashSet result) {
      for (NodeGroup node : (List<NodeGroup>) nodes) {
         // A node already present is not added again, but its children are still walked.
         result.add(node);
         collectAll(node.children, result);
      }
   }
}
