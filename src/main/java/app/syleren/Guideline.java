/*
 * Layout-solver widget for a guideline: a line at a fixed offset from the parent's start, from its
 * end, or at a fraction of its size. It exposes a single anchor chosen by orientation. addToSolver
 * turns the offset settings into solver equations, and apply copies the solved position back into
 * posX/posY and the size.
 */
package app.syleren;

public final class Guideline extends ConstraintWidget {

    /**
     * Each of the three values is -1 when unset. addToSolver uses beginOffset first, then
     * endOffset, then percentValue.
     */
    public float percentValue = -1;
    public int beginOffset = -1;
    public int endOffset = -1;
    public int orientation = 0;
    public ConstraintAnchor anchor = startAnchor;
    /**
     * Set by setPosition and cleared after the direct-position path in addToSolver. It is reported
     * for both the horizontal and vertical axes.
     */
    public boolean dirty;

    {
        // Replaces the inherited anchor list and array with this single anchor, so every anchor
        // lookup through them reaches the guideline's own anchor.
        anchorList.clear();
        anchorList.add(anchor);
        int len = anchorArray.length;
        for (int i = 0; i < len; i++) {
            anchorArray[i] = anchor;
        }
    }

    @Override
    public boolean isDirtyHorizontal() {
        return dirty;
    }

    @Override
    public boolean isDirtyVertical() {
        return dirty;
    }

    @Override
    public void apply(LinearSystem system, boolean main) {
        // Without a parent there is no size to span, so the position is left as it was.
        if (parent == null) return;
        int value = LinearSystem.getAnchorValue(anchor);
        // Orientation 1 places the solved value in posX and takes the parent's width. Any other
        // orientation places it in posY and takes the parent's height.
        if (orientation == 1) {
            this.posX = value;
            this.posY = 0;
            setWidth(parent.getWidth());
            setHeight(0);
        } else {
            this.posX = 0;
            this.posY = value;
            setHeight(parent.getHeight());
            setWidth(0);
        }
    }

    public void setPosition(int position) {
        anchor.setValue(position);
       dirty = true;
    }

    public void setOrientation(int orientation) {
        // Returning early on an unchanged orientation avoids rebuilding the anchor list and array.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchorList.clear();
        // Orientation 1 selects endAnchor. Every other value selects startAnchor, matching the
        // initial state where orientation is 0.
        if (this.orientation == 1) {
            anchor = endAnchor;
        } else {
            anchor = startAnchor;
        }
        anchorList.add(anchor);
        int len = anchorArray.length;
        for (int i = 0; i < len; i++) {
            anchorArray[i] = anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {

        ConstraintWidgetContainer parent = null;
        if (this.parent != null) {
            // The cast requires the parent to be a ConstraintWidgetContainer. Any other parent
            // type throws ClassCastException.
            parent = (ConstraintWidgetContainer) this.parent;
        } else {
            return;
        }
        ConstraintAnchor leftAnchor = parent.getAnchor(2);
        ConstraintAnchor rightAnchor = parent.getAnchor(4);
        ConstraintWidget p = this.parent;
        // parentAnchor is true when the parent's dimension type on the relevant axis is 2. In that
        // case extra equalities also tie the parent's anchors to the guideline.
        boolean parentAnchor = p != null && p.dimensionTypes[0] == 2;
        // Orientation 0 swaps in parent anchors 3 and 5, and reads the parent's second dimension
        // type instead of the first.
        if (this.orientation == 0) {
            leftAnchor = parent.getAnchor(3);
            rightAnchor = parent.getAnchor(5);
            p = this.parent;
            parentAnchor = (p != null && p.dimensionTypes[1] == 2);
        }

        // A resolved anchor after setPosition lets the known margin be set as the origin directly,
        // skipping the offset equalities below.
        if (dirty && this.anchor.resolved) {
            // optimized case, we know the position of the guideline so we can directly yield
            // its position to the system
            SolverVariable guide = system.createObjectVariable(this.anchor);
            system.setOrigin(guide, this.anchor.getMargin());
            if (beginOffset != -1) {
                if (parentAnchor) {
                    system.addEquality(system.createObjectVariable(rightAnchor), guide, 0, 5);
                }
            } else if (endOffset != -1) {
                if (parentAnchor) {
                    SolverVariable parentRight = system.createObjectVariable(rightAnchor);
                    system.addEquality(guide, system.createObjectVariable(leftAnchor), 0, 5);
                    system.addEquality(parentRight, guide, 0, 5);
                }
            }
            dirty = false;
            return;
        }

        if (beginOffset != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable parentLeft = system.createObjectVariable(leftAnchor);
            system.addOffsetEquality(guide, parentLeft, beginOffset, 8);
            if (parentAnchor) {
                system.addEquality(system.createObjectVariable(rightAnchor), guide, 0, 5);
            }
        } else if (endOffset != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable parentRight = system.createObjectVariable(rightAnchor);
            // The offset is negated, so endOffset 20 places the guideline 20 before the parent's
            // far anchor.
            system.addOffsetEquality(guide, parentRight, -endOffset, 8);
            if (parentAnchor) {
                system.addEquality(guide, system.createObjectVariable(leftAnchor), 0, 5);
                system.addEquality(parentRight, guide, 0, 5);
            }
        } else if (percentValue != -1) {
            SolverVariable solverVariableA = system.createObjectVariable(this.anchor);
            SolverVariable solverVariableC = system.createObjectVariable(rightAnchor);
            float f = percentValue;
            LinearRow row = system.createRow();
            row.row.add(solverVariableA, (float) -1);
            row.row.add(solverVariableC, f);
            system.addConstraint(row);
        }
    }

    @Override
    public boolean isGuideline() {
        return true;
    }


    @Override
    public ConstraintAnchor getAnchor(int anchorType) {
        // Types 1 and 3 answer only when orientation is 1, and types 2 and 4 only when orientation
        // is 0. Every other type yields null.
        int i = CallbackUtil.toAnchorType(anchorType);
        if (i == 1 || i == 3) {
            return orientation == 1 ? anchor : null;
        }
        if (i == 2 || i == 4) {
            return orientation == 0 ? anchor : null;
        }
        return null;
    }

}
