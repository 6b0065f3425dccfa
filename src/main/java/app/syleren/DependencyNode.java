/*
 * Holds one node in a graph of integer values, and a node settles only once every dependency is
 * resolved. A resolved node pushes resolution to its dependents and notifies its parent, so values
 * flow outward from resolved roots. reset clears the links and state so the node can be reused.
 */
package app.syleren;

import guard.StringLookup;

import java.util.ArrayList;
import java.util.Iterator;

public class DependencyNode implements Element {
    public int extraWeight;
    public Node parent = null;
    public boolean queued = false;
    public boolean propagating = false;
    public int scale = 1;
    public int ratio = 1;
    public Dimension lastChild = null;
    public final Node source;
    public final ArrayList dependents = new ArrayList();
    public final ArrayList dependencies = new ArrayList();
    public boolean resolved = false;
    public int value;

    public DependencyNode(Node node) {
        this.source = node;
    }

    /**
     * Does nothing until every dependency is resolved. A queued node hands off to its source node.
     * Otherwise a node with exactly one non-Dimension dependency takes that value plus
     * extraWeight: value 10, barrier value 4 and ratio 2 give 10 + 8 = 18.
     */
    @Override
    public final void resolve(Element element) {
        Iterator iter = this.dependencies.iterator();
        while (iter.hasNext()) {
            if (!((DependencyNode) iter.next()).resolved) {
                return;
            }
        }
        this.propagating = true;
        Element element2 = this.parent;
        if (element2 != null) {
            element2.resolve(this);
        }
        if (this.queued) {
            this.source.resolve(this);
            return;
        }
        // With exactly one non-barrier dependency, take its value plus the barrier-based offset.
        DependencyNode node = null;
        int i = 0;
        for (Object object : this.dependencies) {
            if (!(object instanceof Dimension)) {
                i++;
                DependencyNode dependencyNode = (DependencyNode) object;
                node = dependencyNode;
            }
        }
        if (node != null && i == 1 && node.resolved) {
            Dimension barrier = this.lastChild;
            // With no lastChild, extraWeight keeps whatever it held, which is zero at first. An
            // unresolved lastChild stops resolution until a later call.
            if (barrier != null) {
                if (!barrier.resolved) {
                    return;
                } else {
                    this.extraWeight = barrier.value * this.ratio;
                }
            }
            setValue(node.value + this.extraWeight);
        }
        Element element22 = this.parent;
        if (element22 != null) {
            element22.resolve(this);
        }
    }

    /**
     * A dependent added after this node resolved is told at once, because setValue has already run
     * its notifications.
     */
    public final void addDependent(Element element) {
        this.dependents.add(element);
        if (this.resolved) {
            element.resolve(element);
        }
    }

    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.propagating = false;
        this.queued = false;
    }

    /**
     * Only the first call takes effect, and later values are ignored until reset clears resolved.
     * After that, every dependent is asked to resolve.
     */
    public void setValue(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        Iterator iter = this.dependents.iterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            element.resolve(element);
        }
    }

    @Override
    public final String toString() {
        return this.source.widget.name + StringLookup.get(1590) + CallbackUtil.typeName(this.scale) + "(" + (this.resolved ? (Object) Integer.valueOf(this.value) : "unresolved") + ") <t=" + this.dependencies.size() + ":d=" + this.dependents.size() + ">";
    }
}
