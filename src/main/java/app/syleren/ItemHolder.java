/*
 * Pairs a fragment with an index, exposed through IndexedEntry and OwnedEntry; both fields are
 * fixed at construction.
 */
package app.syleren;

public final class ItemHolder implements IndexedEntry, OwnedEntry {
    public final int index;
    public final SyleRenBaseFragment owner;

    public ItemHolder(SyleRenBaseFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
