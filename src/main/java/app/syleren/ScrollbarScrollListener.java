/*
 * Recomputes scrollbar geometry on each RecyclerView scroll and writes it into the owning
 * ScrollbarController. For each axis it decides visibility, then derives thumb offset and length
 * from scroll offset, range and track size. Last, it moves the controller's state through
 * setState.
 */
package app.syleren;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollbarController owner;

    public ScrollbarScrollListener(ScrollbarController scrollbarController) {
        this.owner = scrollbarController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController scrollbarController = this.owner;
        int computeVerticalScrollRange = scrollbarController.recyclerView.computeVerticalScrollRange();
        int i = scrollbarController.verticalTrackSize;
        int i2 = scrollbarController.minThumbSize;
        boolean z = true;
        // An axis shows a bar only when content is longer than the track and the track is at least
        // minThumbSize, which also keeps the range positive for the divisions below.
        boolean z2 = computeVerticalScrollRange - i > 0 && i >= i2;
        scrollbarController.verticalVisible = z2;
        int computeHorizontalScrollRange = scrollbarController.recyclerView.computeHorizontalScrollRange();
        int i3 = scrollbarController.horizontalTrackSize;
        boolean z3 = computeHorizontalScrollRange - i3 > 0 && i3 >= i2;
        scrollbarController.horizontalVisible = z3;
        // With neither bar visible the state drops to 0, and setState is called only if the state
        // is not 0 already.
        if (!z2 && !z3) {
            if (scrollbarController.state != 0) {
                scrollbarController.setState(0);
                return;
            }
            return;
        }
        if (z2) {
            float f = i;
            // Example: track 100, range 400, offset 100 gives (50 + 100) * 100 / 400 = 37.5,
            // truncated to 37.
            scrollbarController.verticalThumbOffset = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
            // Thumb length is track squared over range in int arithmetic, capped at the track: 100
            // * 100 / 400 = 25 in the same example.
            scrollbarController.verticalThumbLength = Math.min(i, (i * i) / computeVerticalScrollRange);
        }
        if (scrollbarController.horizontalVisible) {
            float f2 = i3;
            scrollbarController.horizontalThumbOffset = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
            scrollbarController.horizontalThumbLength = Math.min(i3, (i3 * i3) / computeHorizontalScrollRange);
        }
        // States 0 and 1 move to 1; any other state is left as it is.
        int i4 = scrollbarController.state;
        if (i4 != 0) {
            if (i4 != 1) {
                z = false;
            }
        }
        if (z) {
            scrollbarController.setState(1);
        }
    }
}
