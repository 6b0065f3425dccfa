/*
 * Walks dependency nodes recursively to find the largest and smallest offsets reachable from a
 * starting node. Each step adds a dependent's extraWeight to the offset, skips dependents that
 * share the current owner, and stops at any node owned by a RootNode. An end node also jumps to
 * its owner's start, shifted up by the owner's length. A start node jumps to its owner's end,
 * shifted down by that length.
 */
package app.syleren;

import java.util.ArrayList;

public final class PathLagCalculator {
    public Node rootNode;
    public ArrayList children;

    /**
     * Returns offset unchanged for a RootNode owner. For example, with offset 10 and one dependent
     * of weight 5 under a RootNode, the recursion returns 15, so the result is 15.
     */
    public static long maxLag(DependencyNode dependencyNode, long offset) {
        Node owner = dependencyNode.source;
        if (owner instanceof RootNode) {
            return offset;
        } else {
            ArrayList childrenList = dependencyNode.dependents;
            int size = childrenList.size();
            long maxLag = offset;

            DependencyNode node;
            for (int i = 0; i < size; i++) {
                Element child = (Element) childrenList.get(i);
                if (child instanceof DependencyNode) {
                    node = (DependencyNode) child;
                    if (node.source != owner) {
                        maxLag = Math.max(maxLag, PathLagCalculator.maxLag(node, node.extraWeight + offset));
                    }
                }
            }

            // End nodes also reach back to their owner's start. With offset 10 and length 4,
            // shifted is 14, and both the recursion from start and 14 minus start's extraWeight
            // become candidates.
            if (dependencyNode == owner.end) {
                long span = owner.computeLength();
                node = owner.start;
                long shifted = offset + span;
                maxLag = Math.max(Math.max(maxLag, PathLagCalculator.maxLag(node, shifted)), shifted - node.extraWeight);
            }
            return maxLag;
        }
    }

    public static long minLag(DependencyNode dependencyNode, long offset) {
        Node owner = dependencyNode.source;

        if (owner instanceof RootNode) {
            return offset;
        } else {
            ArrayList childrenList = dependencyNode.dependents;
            int size = childrenList.size();
            long minLag = offset;

            DependencyNode node;
            for (int i = 0; i < size; i++) {
                Element child = (Element) childrenList.get(i);
                if (child instanceof DependencyNode) {
                    node = (DependencyNode) child;
                    if (node.source != owner) {
                        minLag = Math.min(minLag, PathLagCalculator.minLag(node, node.extraWeight + offset));
                    }
                }
            }

            // The mirror of the end case in maxLag: with offset 10 and length 4, shifted is 6, and
            // the end node's side is explored from there.
            if (dependencyNode == owner.start) {
                long span = owner.computeLength();
                node = owner.end;
                long shifted = offset - span;
                minLag = Math.min(Math.min(minLag, PathLagCalculator.minLag(node, shifted)), shifted - node.extraWeight);
            }
            return minLag;
        }
    }

}
