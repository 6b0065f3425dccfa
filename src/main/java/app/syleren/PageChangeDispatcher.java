/*
 * Page-change listener whose behaviour depends on type. Type 0 keeps a ViewPager2's mCurrentItem
 * and accessibility state in step with the selected page. Type 1 moves focus off the pager on
 * selection. Type 2, from the no-argument constructor, fans every callback out to a list of child
 * listeners. Types 0 and 1 ignore scroll offsets, and type 1 ignores scroll-state changes.
 */
package app.syleren;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends PageChangeListener {
    public final int type;
    public final Object target;

    public PageChangeDispatcher() {
        this.type = 2;
        // Initial capacity 3. Every dispatch iterates this list, so it must not change while a
        // dispatch runs.
        this.target = new ArrayList(3);
    }

    public PageChangeDispatcher(ViewPager2 viewPager, int type) {
        this.type = type;
        this.target = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        switch(this.type) {
            case 0: {
                ViewPager2 viewPager = (ViewPager2)this.target;
                // Writes only when the value differs, so reselecting the current page does not
                // notify the accessibility provider. Example: with mCurrentItem 2 and position 3,
                // it stores 3 and calls onSetNewCurrentItem.
                if((Integer)LibraryFields.get(viewPager, "mCurrentItem") != position) {
                    LibraryFields.set(viewPager, "mCurrentItem", position);
                    LibraryFields.call(LibraryFields.get(viewPager, "mAccessibilityProvider"), "onSetNewCurrentItem", new Class<?>[0]);
                }
                break;
            }
            case 1: {
                ViewPager2 viewPager = (ViewPager2)this.target;
                viewPager.clearFocus();
                // If focus is still inside the pager after clearFocus, it is pushed into the inner
                // RecyclerView with View.FOCUS_FORWARD (2).
                if(viewPager.hasFocus()) {
                    ((android.view.View)LibraryFields.get(viewPager, "mRecyclerView")).requestFocus(2);
                }
                return;
            }
            default: {
                try {
                    for(Object listener: ((ArrayList)this.target)) {
                        ((PageChangeListener)listener).onPageSelected(position);
                    }
                }
                catch(ConcurrentModificationException exception) {
                    // Adding or removing a listener mid-loop makes the ArrayList iterator throw.
                    // This turns the error into an IllegalStateException that keeps the cause, as
                    // the other two dispatch loops also do.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        switch(this.type) {
            case 2: {
                try {
                    for(Object listener: ((ArrayList)this.target)) {
                        ((PageChangeListener)listener).onPageScrolled(position, offset, offsetPixels);
                    }
                }
                catch(ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch(this.type) {
            case 0: {
                // State 0 is ViewPager2.SCROLL_STATE_IDLE; once scrolling settles, the pager's
                // updateCurrentItem is called through LibraryFields.
                if(state == 0) {
                    LibraryFields.call(this.target, "updateCurrentItem", new Class<?>[0]);
                }
                return;
            }
            case 2: {
                try {
                    for(Object listener: ((ArrayList)this.target)) {
                        ((PageChangeListener)listener).onPageScrollStateChanged(state);
                    }
                }
                catch(ConcurrentModificationException exception) {
                    throw new IllegalStateException(app.guard.N.a(906), exception);
                }
            }
        }
    }
}
