package app.syleren;

/*
 * Stand-in: recyclerview's ItemAnimator.ItemHolderInfo role (an item's bounds before or after layout)
 * of RecyclerItemAnimator that nothing in the app builds or calls; here so that it compiles.
 */
public class HolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
