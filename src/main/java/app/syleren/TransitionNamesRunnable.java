/*
 * Runnable that assigns transition names pairwise. Each source view and each target view at the
 * same index gets its own name from the matching name list.
 */
package app.syleren;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNamesRunnable implements Runnable
{
    public final int count;
    public final ArrayList sourceNames;
    public final ArrayList sourceViews;
    public final ArrayList targetNames;
    public final ArrayList targetViews;
    
    public TransitionNamesRunnable(final int count, final ArrayList sourceViews, final ArrayList sourceNames, final ArrayList targetViews, final ArrayList targetNames) {
        this.count = count;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }
    
    @Override
    public final void run() {
        // Only the first count entries are used, so all four lists need at least count elements or
        // get throws IndexOutOfBoundsException; a count of 0 does nothing.
        for (int i = 0; i < this.count; ++i) {
            final View view = (View)this.sourceViews.get(i);
            final String name = (String)this.sourceNames.get(i);
            final WeakHashMap viewMap = ViewTags.viewMap;
            ViewCompat.setTransitionName(view, name);
            ViewCompat.setTransitionName((View)this.targetViews.get(i), (String)this.targetNames.get(i));
        }
    }
}
