/*
 * Undoes one registration of a ListItem with a CallbackHost. cancel removes the item from the
 * host's deque and clears the host's current item when it is this one. It also removes this handle
 * from the item's cancellables, then fires and clears the item's change callback.
 */
package app.syleren;

public final class RegistrationCancellable implements Cancellable {
    public final CallbackHost host;
    public final ListItem item;

    public RegistrationCancellable(CallbackHost callbackHost, ListItem listItem) {
        this.host = callbackHost;
        this.item = listItem;
    }

    @Override // app.syleren.Cancellable
    public final void cancel() {
        CallbackHost context = this.host;
        kotlin.collections.ArrayDeque items = context.items;
        ListItem listItem = this.item;
        items.remove(listItem);
        // current is cleared only when it is this item; any other current item is left in place.
        if (Checks.areEqual(context.current, listItem)) {
            context.current = null;
        }
        listItem.cancellables.remove(this);
        ChangeCallback changeCallback = listItem.changeCallback;
        if (changeCallback != null) {
            // The callback runs before it is cleared, so a second cancel finds null and does not
            // fire it again.
            changeCallback.onChange();
        }
        listItem.changeCallback = null;
    }
}
