/*
 * Groups the widgets of one constraint chain along one axis (0 horizontal, 1 vertical) into an
 * ordered run of per-widget nodes, and lays them out once the run's two ends are known. The
 * constructor walks back to the chain head, collects each widget's node for the axis, links every
 * widget back to this chain, and picks the widget whose style and bias govern the run.
 * applyConstraints ties the run's start and end to the anchors beyond the first and last widgets.
 * resolve then measures the children and places them with even gaps around each child (style 0),
 * gaps only between children (style 1), or packed at a bias offset (style 2). In a right-to-left
 * container resolve mirrors the placement. clearState, reset and isSatisfied work child by child.
 */
package app.syleren;

import guard.StringLookup;

import java.util.ArrayList;

public final class WidgetChain extends Node {
    /**
     * Holds the nodes of the chain's widgets for this axis, ordered from head to tail. An axis
     * other than 0 or 1 adds null entries.
     */
    public final ArrayList children;
    /**
     * Starts as the governing widget's style. resolve can overwrite it with packed (2) or with 0,
     * and the new value persists into later resolves.
     */
    public int chainStyle;

    public WidgetChain(int orientation, ConstraintWidget first) {
        super(first);
        this.children = new ArrayList();
        this.orientation = orientation;
        ConstraintWidget widget = this.widget;
        ConstraintWidget previous = widget.previousInChain(orientation);
        ConstraintWidget head;
        // walk back to the first widget of the chain
        while (true) {
            // head stays one step behind widget, so when no predecessor remains head holds the
            // first widget of the chain.
            head = widget;
            widget = previous;
            if (widget == null) {
                break;
            }
            previous = widget.previousInChain(this.orientation);
        }
        this.widget = head;
        int axis = this.orientation;
        // The head's node goes first, then each successor until nextInChain returns null.
        this.children.add(axis == 0 ? this.widget.horizontalNode : axis == 1 ? this.widget.verticalNode : null);
        ConstraintWidget widgetNext = this.widget.nextInChain(this.orientation);
        while (widgetNext != null) {
            ArrayList arrayList = this.children;
            int nextAxis = this.orientation;
            arrayList.add(nextAxis == 0 ? widgetNext.horizontalNode : nextAxis == 1 ? widgetNext.verticalNode : null);
            widgetNext = widgetNext.nextInChain(this.orientation);
        }
        // Each member widget records this chain as its chain for the current axis.
        for (Node node : (ArrayList<Node>) this.children) {
            int nodeAxis = this.orientation;
            if (nodeAxis == 0) {
                node.widget.horizontalChain = this;
            } else if (nodeAxis == 1) {
                node.widget.verticalChain = this;
            }
        }
        // In a right-to-left container, a horizontal chain of more than one widget takes its
        // anchor widget from the tail, so chainStyle and bias are read from the last widget. The
        // container is cast without a type check, so a horizontal chain requires a
        // ConstraintWidgetContainer parent.
        if (this.orientation == 0 && ((ConstraintWidgetContainer) this.widget.parent).rtl && this.children.size() > 1) {
            ArrayList arrayList2 = this.children;
            this.widget = ((Node) arrayList2.get(arrayList2.size() - 1)).widget;
        }
        // chainStyle comes from the governing widget: the head, or the tail in the right-to-left
        // case above.
        this.chainStyle = this.orientation == 0 ? this.widget.horizontalChainStyle : this.widget.verticalChainStyle;
    }

    @Override
    public final void resolve(Element touchEvent) {
        // Nothing is placed until both of the run's ends have resolved positions. distance is the
        // space between them.
        DependencyNode start = this.start;
        if (start.resolved) {
            DependencyNode end = this.end;
            if (end.resolved) {
                ConstraintWidget container = this.widget.parent;
                boolean rtl;
                // Unlike the constructor's unchecked cast, this treats a parent that is not a
                // ConstraintWidgetContainer as left-to-right.
                if (container instanceof ConstraintWidgetContainer) {
                    rtl = ((ConstraintWidgetContainer) container).rtl;
                } else {
                    rtl = false;
                }
                int distance = end.value - start.value;
                ArrayList children = this.children;
                int size = children.size();
                // firstVisible and lastVisible index the first and last children whose visibility
                // is not 8, and both stay -1 when every child has visibility 8. Visibilities [8,
                // 0, 0, 8] give 1 and 2.
                int firstVisible = 0;
                int lastVisible;
                while (true) {
                    lastVisible = -1;
                    if (firstVisible >= size) {
                        firstVisible = -1;
                        break;
                    }
                    if (((Node) children.get(firstVisible)).widget.visibility != 8) {
                        break;
                    }
                    firstVisible++;
                }
                int lastIndex = size - 1;
                for (int index = lastIndex; index >= 0; index--) {
                    if (((Node) children.get(index)).widget.visibility != 8) {
                        lastVisible = index;
                        break;
                    }
                }
                // Measures the run in up to two passes. On the first pass a flexible child
                // (behavior 3) in mode 1 counts at dimension.max as if it were fixed, but is still
                // counted in numMatchConstraints. If that total reaches distance while flexible
                // children exist, a second pass measures them again by their own state. A fixed
                // child whose dimension is unresolved makes resolve return without placing
                // anything, so a later call must retry.
                int pass = 0;
                float totalWeights;
                int numMatchConstraints;
                int numVisible;
                int totalSize;
                while (true) {
                    if (pass >= 2) {
                        numMatchConstraints = 0;
                        numVisible = 0;
                        totalSize = 0;
                        totalWeights = 0.0f;
                        break;
                    }
                    totalSize = 0;
                    numMatchConstraints = 0;
                    numVisible = 0;
                    totalWeights = 0.0f;
                    for (int index = 0; index < size; index++) {
                        Node node = (Node) children.get(index);
                        ConstraintWidget widget = node.widget;
                        if (widget.visibility != 8) {
                            numVisible++;
                            // A child's start offset counts unless it is at index 0 or before the
                            // first visible child. Its end offset enters with a minus sign unless
                            // the child is the last child, or the last visible child or beyond it.
                            if (index > 0 && index >= firstVisible) {
                                totalSize += node.start.extraWeight;
                            }
                            Dimension dimension = node.dimension;
                            int dimensionValue = dimension.value;
                            boolean treatAsFixed = node.behavior != 3;
                            if (treatAsFixed) {
                                if (this.orientation == 0 && !widget.horizontalNode.dimension.resolved) {
                                    return;
                                }
                                if (this.orientation == 1 && !widget.verticalNode.dimension.resolved) {
                                    return;
                                }
                            } else if (node.mode == 1 && pass == 0) {
                                dimensionValue = dimension.max;
                                numMatchConstraints++;
                                treatAsFixed = true;
                            } else if (dimension.resolved) {
                                treatAsFixed = true;
                            }
                            if (!treatAsFixed) {
                                numMatchConstraints++;
                                float weight = widget.weights[this.orientation];
                                if (weight >= 0.0f) {
                                    totalWeights += weight;
                                }
                            } else {
                                totalSize += dimensionValue;
                            }
                            if (index < lastIndex && index < lastVisible) {
                                totalSize += -node.end.extraWeight;
                            }
                        }
                    }
                    // A pass ends the loop when the children fit in less than distance or when no
                    // child is flexible.
                    if (totalSize < distance || numMatchConstraints == 0) {
                        break;
                    }
                    pass++;
                }
                // Placement starts at the run's start. In right-to-left it starts at the end and
                // moves downward.
                int position = start.value;
                if (rtl) {
                    position = end.value;
                }
                // An overflow is centered on the run. With distance 100 and total 120, the start
                // moves back by (int)(10 + 0.5) = 10, or forward by 10 in right-to-left.
                if (totalSize > distance) {
                    position = rtl ? position + ((int) (((totalSize - distance) / 2.0f) + 0.5f)) : position - ((int) (((totalSize - distance) / 2.0f) + 0.5f));
                }
                // Unresolved flexible children share the remaining space, by weight when the
                // non-negative weights sum above zero and equally otherwise. With remaining 90 and
                // weights 1 and 2, the children get 30 and 60. With no weights and 4 flexible
                // children, each gets (int)(22.5 + 0.5) = 23.
                if (numMatchConstraints > 0) {
                    float remaining = distance - totalSize;
                    int share = (int) ((remaining / numMatchConstraints) + 0.5f);
                    int appliedLimits = 0;
                    for (int index = 0; index < size; index++) {
                        Node node = (Node) children.get(index);
                        ConstraintWidget widget = node.widget;
                        if (widget.visibility != 8 && node.behavior == 3) {
                            Dimension dimension = node.dimension;
                            if (!dimension.resolved) {
                                int value;
                                if (totalWeights > 0.0f) {
                                    value = (int) (((widget.weights[this.orientation] * remaining) / totalWeights) + 0.5f);
                                } else {
                                    value = share;
                                }
                                int maxSize;
                                int minSize;
                                if (this.orientation == 0) {
                                    maxSize = widget.maxWidth;
                                    minSize = widget.minWidth;
                                } else {
                                    maxSize = widget.maxHeight;
                                    minSize = widget.minHeight;
                                }
                                // The share is capped at dimension.max in mode 1, raised to the
                                // axis minimum size, and capped by a positive axis maximum size.
                                // With a share of 23 and minWidth 30 the child gets 30, and each
                                // such change counts in appliedLimits.
                                int max = Math.max(minSize, node.mode == 1 ? Math.min(value, dimension.max) : value);
                                if (maxSize > 0) {
                                    max = Math.min(maxSize, max);
                                }
                                if (max != value) {
                                    appliedLimits++;
                                    value = max;
                                }
                                dimension.setValue(value);
                            }
                        }
                    }
                    // Limited children stop counting as flexible, and totalSize is rebuilt from
                    // the sizes just set using the same offset rules as the measuring loop.
                    if (appliedLimits > 0) {
                        numMatchConstraints -= appliedLimits;
                        totalSize = 0;
                        for (int index = 0; index < size; index++) {
                            Node node = (Node) children.get(index);
                            if (node.widget.visibility != 8) {
                                if (index > 0 && index >= firstVisible) {
                                    totalSize += node.start.extraWeight;
                                }
                                totalSize += node.dimension.value;
                                if (index < lastIndex && index < lastVisible) {
                                    totalSize += -node.end.extraWeight;
                                }
                            }
                        }
                    }
                    // A packed chain whose flexible children took their shares without limits
                    // switches to style 0.
                    if (this.chainStyle == 2 && appliedLimits == 0) {
                        this.chainStyle = 0;
                    }
                }
                // Overflow, or a single visible child with no flexible size, forces packed
                // placement, so bias decides where the run sits.
                if (totalSize > distance) {
                    this.chainStyle = 2;
                }
                if (numVisible > 0 && numMatchConstraints == 0 && firstVisible == lastVisible) {
                    this.chainStyle = 2;
                }
                int style = this.chainStyle;
                // Gaps go only between visible children. With distance 100, total 70 and 4 visible
                // children, each gap is 30 / 3 = 10. Any flexible child has already absorbed the
                // space, so the gap is 0 then.
                if (style == 1) {
                    int gap;
                    if (numVisible > 1) {
                        gap = (distance - totalSize) / (numVisible - 1);
                    } else if (numVisible == 1) {
                        gap = (distance - totalSize) / 2;
                    } else {
                        gap = 0;
                    }
                    if (numMatchConstraints > 0) {
                        gap = 0;
                    }
                    for (int index = 0; index < size; index++) {
                        // Right-to-left walks the children from the tail and sets each child's end
                        // before its start.
                        Node node = (Node) children.get(rtl ? size - (index + 1) : index);
                        DependencyNode nodeEnd = node.end;
                        DependencyNode nodeStart = node.start;
                        // A child with visibility 8 collapses to the current position and takes no
                        // gap or offsets.
                        if (node.widget.visibility == 8) {
                            nodeStart.setValue(position);
                            nodeEnd.setValue(position);
                        } else {
                            if (index > 0) {
                                position = rtl ? position - gap : position + gap;
                            }
                            if (index > 0 && index >= firstVisible) {
                                position = rtl ? position - nodeStart.extraWeight : position + nodeStart.extraWeight;
                            }
                            if (rtl) {
                                nodeEnd.setValue(position);
                            } else {
                                nodeStart.setValue(position);
                            }
                            Dimension dimension = node.dimension;
                            int value = dimension.value;
                            // A flexible mode-1 child is laid out at dimension.max here rather
                            // than at the value computed above.
                            if (node.behavior == 3 && node.mode == 1) {
                                value = dimension.max;
                            }
                            position = rtl ? position - value : position + value;
                            if (rtl) {
                                nodeStart.setValue(position);
                            } else {
                                nodeEnd.setValue(position);
                            }
                            node.done = true;
                            if (index < lastIndex && index < lastVisible) {
                                position = rtl ? position - (-nodeEnd.extraWeight) : position + (-nodeEnd.extraWeight);
                            }
                        }
                    }
                    return;
                }
                if (style == 0) {
                    // Equal gaps surround every visible child, both ends included. With distance
                    // 100, total 70 and 2 visible children, each gap is 30 / 3 = 10.
                    int gap = (distance - totalSize) / (numVisible + 1);
                    if (numMatchConstraints > 0) {
                        gap = 0;
                    }
                    for (int index = 0; index < size; index++) {
                        Node node = (Node) children.get(rtl ? size - (index + 1) : index);
                        DependencyNode nodeEnd = node.end;
                        DependencyNode nodeStart = node.start;
                        if (node.widget.visibility == 8) {
                            nodeStart.setValue(position);
                            nodeEnd.setValue(position);
                        } else {
                            // Every visible child, the first one included, is preceded by one gap.
                            int nodePosition = rtl ? position - gap : position + gap;
                            if (index > 0 && index >= firstVisible) {
                                nodePosition = rtl ? nodePosition - nodeStart.extraWeight : nodePosition + nodeStart.extraWeight;
                            }
                            if (rtl) {
                                nodeEnd.setValue(nodePosition);
                            } else {
                                nodeStart.setValue(nodePosition);
                            }
                            Dimension dimension = node.dimension;
                            int value = dimension.value;
                            // In this style the size is capped at dimension.max instead of being
                            // replaced by it.
                            if (node.behavior == 3 && node.mode == 1) {
                                value = Math.min(value, dimension.max);
                            }
                            position = rtl ? nodePosition - value : nodePosition + value;
                            if (rtl) {
                                nodeStart.setValue(position);
                            } else {
                                nodeEnd.setValue(position);
                            }
                            if (index < lastIndex && index < lastVisible) {
                                position = rtl ? position - (-nodeEnd.extraWeight) : position + (-nodeEnd.extraWeight);
                            }
                        }
                    }
                    return;
                }
                // The free space is split by the governing widget's bias, mirrored in
                // right-to-left. With distance 100, total 60 and bias 0.25, the offset is (int)(40
                // * 0.25 + 0.5) = 10. An overflow makes the offset negative, and it is reset to 0,
                // as it is whenever flexible children are present.
                if (style == 2) {
                    float bias;
                    if (this.orientation == 0) {
                        bias = this.widget.horizontalBias;
                    } else {
                        bias = this.widget.verticalBias;
                    }
                    int offset = (int) (((distance - totalSize) * (rtl ? 1.0f - bias : bias)) + 0.5f);
                    if (offset < 0 || numMatchConstraints > 0) {
                        offset = 0;
                    }
                    int current = rtl ? position - offset : position + offset;
                    for (int index = 0; index < size; index++) {
                        Node node = (Node) children.get(rtl ? size - (index + 1) : index);
                        DependencyNode nodeEnd = node.end;
                        DependencyNode nodeStart = node.start;
                        if (node.widget.visibility == 8) {
                            nodeStart.setValue(current);
                            nodeEnd.setValue(current);
                        } else {
                            if (index > 0 && index >= firstVisible) {
                                current = rtl ? current - nodeStart.extraWeight : current + nodeStart.extraWeight;
                            }
                            if (rtl) {
                                nodeEnd.setValue(current);
                            } else {
                                nodeStart.setValue(current);
                            }
                            Dimension dimension = node.dimension;
                            int value = dimension.value;
                            if (node.behavior == 3 && node.mode == 1) {
                                value = dimension.max;
                            }
                            current = rtl ? current - value : current + value;
                            if (rtl) {
                                nodeStart.setValue(current);
                            } else {
                                nodeEnd.setValue(current);
                            }
                            if (index < lastIndex && index < lastVisible) {
                                current = rtl ? current - (-nodeEnd.extraWeight) : current + (-nodeEnd.extraWeight);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each child applies its own constraints first, and an empty run stops there. The run's start
     * is then linked to the target of the first widget's left or top anchor, and its end to the
     * target of the last widget's right or bottom anchor. Margins come from the first and last
     * visible widgets when there are any, otherwise from those outer anchors, and the end margin
     * is negated. An anchor with no dependency leaves that end unlinked.
     */
    @Override
    public final void applyConstraints() {
        for (Node node : (ArrayList<Node>) this.children) {
            node.applyConstraints();
        }
        int size = this.children.size();
        if (size < 1) {
            return;
        }
        ConstraintWidget widget = ((Node) this.children.get(0)).widget;
        ConstraintWidget widget2 = ((Node) this.children.get(size - 1)).widget;
        if (this.orientation == 0) {
            ConstraintAnchor anchor = widget.left;
            ConstraintAnchor anchor2 = widget2.right;
            DependencyNode findDependency = Node.findDependency(anchor, 0);
            int margin = anchor.getMargin();
            ConstraintWidget widgetFirstVisibleWidget = firstVisibleWidget();
            if (widgetFirstVisibleWidget != null) {
                margin = widgetFirstVisibleWidget.left.getMargin();
            }
            if (findDependency != null) {
                Node.addTarget(this.start, findDependency, margin);
            }
            DependencyNode findDependency2 = Node.findDependency(anchor2, 0);
            int margin2 = anchor2.getMargin();
            ConstraintWidget widgetLastVisibleWidget = lastVisibleWidget();
            if (widgetLastVisibleWidget != null) {
                margin2 = widgetLastVisibleWidget.right.getMargin();
            }
            if (findDependency2 != null) {
                Node.addTarget(this.end, findDependency2, -margin2);
            }
        } else {
            ConstraintAnchor anchor3 = widget.top;
            ConstraintAnchor anchor4 = widget2.bottom;
            DependencyNode findDependency3 = Node.findDependency(anchor3, 1);
            int margin3 = anchor3.getMargin();
            ConstraintWidget widgetFirstVisibleWidget2 = firstVisibleWidget();
            if (widgetFirstVisibleWidget2 != null) {
                margin3 = widgetFirstVisibleWidget2.top.getMargin();
            }
            if (findDependency3 != null) {
                Node.addTarget(this.start, findDependency3, margin3);
            }
            DependencyNode findDependency4 = Node.findDependency(anchor4, 1);
            int margin4 = anchor4.getMargin();
            ConstraintWidget widgetLastVisibleWidget2 = lastVisibleWidget();
            if (widgetLastVisibleWidget2 != null) {
                margin4 = widgetLastVisibleWidget2.bottom.getMargin();
            }
            if (findDependency4 != null) {
                Node.addTarget(this.end, findDependency4, -margin4);
            }
        }
        this.start.parent = this;
        this.end.parent = this;
    }

    @Override
    public final void clearState() {
        for (int i = 0; i < this.children.size(); i++) {
            ((Node) this.children.get(i)).clearState();
        }
    }

    @Override
    public final void reset() {
        this.runGroup = null;
        for (Node node : (ArrayList<Node>) this.children) {
            node.reset();
        }
    }

    /**
     * Adds each child's start offset, own length and end offset in order, including children with
     * visibility 8. The sum is kept in a long. A child with offsets 8 and -8 around a length of 50
     * adds 50.
     */
    @Override
    public final long computeLength() {
        int size = this.children.size();
        long length = 0L;
        for (int i = 0; i < size; i++) {
            Node node = (Node) this.children.get(i);
            long withStart = length + node.start.extraWeight;
            long withNode = node.computeLength() + withStart;
            length = node.end.extraWeight + withNode;
        }
        return length;
    }

    /**
     * Returns true only when every child is satisfied, so an empty chain counts as satisfied.
     */
    @Override
    public final boolean isSatisfied() {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            if (!((Node) this.children.get(i)).isSatisfied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method and lastVisibleWidget return the outermost widgets whose visibility is not 8, or
     * null when every child has visibility 8.
     */
    public final ConstraintWidget firstVisibleWidget() {
        for (int i = 0; i < this.children.size(); i++) {
            ConstraintWidget widget = ((Node) this.children.get(i)).widget;
            if (widget.visibility != 8) {
                return widget;
            }
        }
        return null;
    }

    public final ConstraintWidget lastVisibleWidget() {
        for (int i = this.children.size() - 1; i >= 0; i--) {
            ConstraintWidget widget = ((Node) this.children.get(i)).widget;
            if (widget.visibility != 8) {
                return widget;
            }
        }
        return null;
    }

    /**
     * Prints a looked-up prefix and the axis name, then each child node in angle brackets.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringLookup.a(1000));
        sb.append(this.orientation == 0 ? "horizontal : " : "vertical : ");
        for (Node node : (ArrayList<Node>) this.children) {
            sb.append("<");
            sb.append(node);
            sb.append("> ");
        }
        return sb.toString();
    }
}
