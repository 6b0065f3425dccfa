/*
 * A no-argument action on a callback host that returns Unit. Variant 1 walks the host's item deque
 * backward to the last active item and then clears the host's current field. Variant 0, and every
 * other value, calls the host's reset.
 */
package app.syleren;

import java.util.ListIterator;

import kotlin.Unit;
public final class ResetTask extends BaseFunction implements Supplier {
    public final int variant;
    public final CallbackHost owner;

    public ResetTask(CallbackHost listOwner, int i) {
        super(0);
        this.variant = i;
        this.owner = listOwner;
    }

    @Override // app.syleren.Supplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int i = this.variant;
        CallbackHost listOwner = this.owner;
        switch (i) {
            case 0:
                listOwner.reset();
                return;
            case 1: {
                kotlin.collections.ArrayDeque items = listOwner.items;
                // Starting the iterator at the size places it after the last element, so
                // previous() visits items from last to first. An empty deque, or one with no
                // active item, ends with null.
                ListIterator listIterator = items.listIterator(items.getSize());
                Object listItem;
                do {
                    if (!listIterator.hasPrevious()) {
                        listItem = null;
                        break;
                    }
                    listItem = listIterator.previous();
                } while (!((ListItem) listItem).active);
                ListItem lastActive = (ListItem) listItem;
                listOwner.current = null;
                return;
            }
            default:
                listOwner.reset();
                return;
        }
    }
}
