/*
 * Holds the ViewPager2 that its accessibility actions act on; the pager is checked for null once,
 * at construction.
 */
package app.syleren;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility actions of a pager: they page the pager they were made for.
 */
public final class PagerAccessibilityProvider {
    public final ViewPager2 pager;

    public PagerAccessibilityProvider(ViewPager2 pager) {
        Checks.checkNotNullParameter(pager, "pager");
        this.pager = pager;
    }
}
