/*
 * Pairs a non-null ItemTarget with an int index; a null target is rejected before either field is
 * set.
 */
package app.syleren;

import com.google.android.gms.common.internal.Preconditions;

public final class ItemWithIndex {
    public final int index;
    public final ItemTarget target;

    public ItemWithIndex(ItemTarget view, int index) {
        Preconditions.checkNotNull(view);
        this.target = view;
        this.index = index;
    }
}
