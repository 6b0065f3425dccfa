/*
 * Base holding choice items and a mode; itemsValid is true only when items is non-null and enabled
 * is true.
 */
package app.syleren;

public abstract class ChoiceGroup {
    public final ChoiceItem[] items;
    public final boolean itemsValid;
    public final int mode;

    public ChoiceGroup(ChoiceItem[] items, boolean enabled, int mode) {
        this.items = items;
        this.itemsValid = (items == null || !enabled) ? false : true;
        this.mode = mode;
    }
}
