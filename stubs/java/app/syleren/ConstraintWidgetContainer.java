package app.syleren;

/*
 * Stand-in: constraint-layout solver internal role (the widget that holds the others) of Guideline/LinearRow that nothing in the
 * app builds or calls; here so that those classes compile.
 */

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    /** Laid out right to left. */
    public boolean rtl;
}
