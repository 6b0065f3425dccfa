/*
 * Pairs a tour page with its non-null Supplier condition; callers evaluate the condition, this
 * class does not.
 */
package app.syleren;

/** A page of the feature tour with the condition (Supplier of Boolean) under which it is shown. */
public final class TourItem {
    public final Supplier condition;

    public TourItem(Supplier condition) {
        Checks.checkNotNullParameter(condition, "condition");
        this.condition = condition;
    }
}
