package app.syleren;

/*
 * Stand-in: androidx.navigation NavGraph role (the graph whose destinations SlotIterator walks) that
 * nothing in the app builds or calls; here so that SlotIterator compiles.
 */
public class SlotCollection {
    public final SparseSlots slots = new SparseSlots();
}
