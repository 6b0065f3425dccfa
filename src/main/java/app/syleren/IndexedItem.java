/*
 * Immutable pairing of a CharacteristicsReader with its int position.
 */
package app.syleren;

public final class IndexedItem {

    public final int index;
    public final CharacteristicsReader item;

    public IndexedItem(CharacteristicsReader item, int index) {
        this.index = index;
        this.item = item;
    }
}
