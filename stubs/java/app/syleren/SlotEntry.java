package app.syleren;

/*
 * Stand-in: androidx.navigation NavDestination role (an entry of SlotCollection, detached from its
 * parent when SlotIterator removes it) that nothing in the app builds or calls; here so that
 * SlotIterator compiles.
 */
public class SlotEntry {
    public Object parent;
}
