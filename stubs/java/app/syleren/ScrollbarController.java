// Stand-in: androidx.recyclerview's FastScroller internal role of ScrollbarScrollListener that nothing
// in the app builds or calls; here so that class compiles.
package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public final RecyclerView recyclerView;
    public final int minThumbSize;
    // The vertical bar's thumb and track, faded together by AlphaUpdateListener.
    public android.graphics.drawable.Drawable verticalThumbDrawable;
    public android.graphics.drawable.Drawable verticalTrackDrawable;
    public int verticalTrackSize;
    public int horizontalTrackSize;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int state;

    public ScrollbarController(RecyclerView recyclerView, int minThumbSize) {
        this.recyclerView = recyclerView;
        this.minThumbSize = minThumbSize;
    }

    public void setState(int state) {
        // The bars are drawn over the list: a new state shows on its next frame.
        this.state = state;
        this.recyclerView.invalidate();
    }
}
