package app.syleren;

/*
 * Stand-in: recyclerview's DefaultItemAnimator.ChangeInfo role (a queued change from an old to a new
 * holder) of RecyclerItemAnimator and PendingAnimationsRunner that nothing in the app builds or calls;
 * here so that those classes compile.
 */
public class ChangeInfo {
    public BaseViewHolder oldHolder;
    public BaseViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
