package app.syleren;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Pager2ViewFinder extends PagerSnapHelper {

    public final ViewPager2 pager;

    public Pager2ViewFinder(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager screenProperties) {
        // Returns no snap view while this state's flag is set. Otherwise the base class decides.
        // The flag is the pager's scroll-event adapter's fake-drag state, which ViewPager2 exposes.
        if (pager.isFakeDragging()) {
            return null;
        }
        return super.findSnapView(screenProperties);
    }
}
