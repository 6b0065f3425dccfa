package app.syleren;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class Pager2ViewFinder extends SnapHelperBase {

    public final ViewPager2 pager;

    public Pager2ViewFinder(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final View e(ParcelableDefaults screenProperties) {
        // Returns no snap view while this state's flag is set. Otherwise the base class decides.
        final PagerLayoutState state = (PagerLayoutState) pager.P0.Y;
        if (state.m) {
            return null;
        }
        return super.e(screenProperties);
    }
}
