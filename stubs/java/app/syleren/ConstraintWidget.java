package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (a widget with its anchors, position and size) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

import java.util.ArrayList;

public class ConstraintWidget {
    // Types as unboxed ConstraintAnchor.Type values (ordinal + 1): LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER.
    public ConstraintAnchor endAnchor = new ConstraintAnchor(this, 2);
    public ConstraintAnchor startAnchor = new ConstraintAnchor(this, 3);
    public ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 4);
    public ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 5);
    public ConstraintAnchor baselineAnchor = new ConstraintAnchor(this, 6);
    public ConstraintAnchor centerAnchor = new ConstraintAnchor(this, 7);
    public ConstraintAnchor[] anchorArray = {endAnchor, rightAnchor, startAnchor, bottomAnchor, baselineAnchor, centerAnchor};
    public final ArrayList<ConstraintAnchor> anchorList = new ArrayList<>();
    public ConstraintWidget parent;
    // Analyzer members (WidgetChain): the anchors by side, the runs and chains per axis, sizes and bias.
    public final ConstraintAnchor left = endAnchor;
    public final ConstraintAnchor top = startAnchor;
    public final ConstraintAnchor right = rightAnchor;
    public final ConstraintAnchor bottom = bottomAnchor;
    public String name;
    public Node horizontalNode;
    public Node verticalNode;
    public Node horizontalChain;
    public Node verticalChain;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int visibility;
    public float[] weights = {-1.0f, -1.0f};
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /** Horizontal and vertical dimension behaviour (ordinals: fixed, wrap, match constraint, match parent). */
    public int[] dimensionTypes = {0, 0};
    public int posX;
    public int posY;
    private int width;
    private int height;

    public ConstraintWidget() {
        for (ConstraintAnchor anchor : anchorArray) {
            anchorList.add(anchor);
        }
    }

    public int getWidth() {
        // ConstraintLayout returns 0 while the widget is gone; here visibility is ignored.
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        // The library raises a width below the minimum width to that minimum; there is no clamp
        // here.
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isDirtyHorizontal() {
        return false;
    }

    public boolean isDirtyVertical() {
        return false;
    }

    public boolean isGuideline() {
        return false;
    }

    /** Reads the solved positions back into the widget. */
    public void apply(LinearSystem system, boolean main) {
    }

    /**
     * The library adds rows for the widget's anchors to the system; this adds none.
     */
    public void addToSolver(LinearSystem system, boolean optimize) {
    }

    /** The widget before this one in a chain on the axis: the one whose anchor connects back to this one's. */
    public ConstraintWidget previousInChain(int orientation) {
        ConstraintAnchor anchor = orientation == 0 ? left : top;
        ConstraintAnchor target = anchor.target;
        return target != null && target.target == anchor ? target.owner : null;
    }

    public ConstraintWidget nextInChain(int orientation) {
        ConstraintAnchor anchor = orientation == 0 ? right : bottom;
        ConstraintAnchor target = anchor.target;
        return target != null && target.target == anchor ? target.owner : null;
    }

    /**
     * Only six anchors are kept, so asking for center-x or center-y gives null, where the library
     * returns those anchors.
     */
    public ConstraintAnchor getAnchor(int anchorType) {
        for (ConstraintAnchor anchor : anchorArray) {
            if (anchor.type == anchorType) {
                return anchor;
            }
        }
        return null;
    }

    /** Clears the widget's state (GroupNode, the solver's WidgetContainer, clears its children first). */
    public void reset() {
    }

    /** Resets the widget's solver variables against the solver's cache (GroupNode's resetVariables). */
    public void resetVariables(TypedViewHolderBridge cache) {
    }
}
