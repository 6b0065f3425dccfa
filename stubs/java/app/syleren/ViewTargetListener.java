/*
 * Stand-in: androidx.transition FragmentTransitionSupport's hide-fragment-view listener, role of FragmentTransitionSupport
 * that nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import android.view.View;

import java.util.ArrayList;

public final class ViewTargetListener implements TransitionBase.Listener {
    public final View fragmentView;
    public final ArrayList<View> exitingViews;

    public ViewTargetListener(View fragmentView, ArrayList<View> exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(TransitionBase transition) {
        // Listeners added after this one would run first at the end: go to the back of the list.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public void onTransitionEnd(TransitionBase transition) {
        transition.removeListener(this);
        this.fragmentView.setVisibility(View.GONE);
        int count = this.exitingViews.size();
        for (int i = 0; i < count; i++) {
            this.exitingViews.get(i).setVisibility(View.VISIBLE);
        }
    }
}
