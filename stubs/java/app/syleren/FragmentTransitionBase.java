/*
 * Stand-in: androidx.fragment's FragmentTransitionImpl role (the base of FragmentTransitionSupport, the app's copy of
 * androidx.transition's) that nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the transition operations a subclass supplies over untyped transition objects, along
 * with static view helpers; addViewTo walks only the entries it appends itself, so a startView
 * without a transition name adds nothing, not even its named descendants.
 */
public abstract class FragmentTransitionBase {
    public abstract void addTarget(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object exitTransition, Object enterTransition, Object sharedElementTransition);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2);

    public abstract void addTransitionListener(Object exitTransition, View fragmentView, ArrayList<View> exitingViews);

    public abstract void addSharedListener(Object overallTransition, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews);

    public abstract void setEpicenter(View view, Object transition);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void setupCancelListener(Object transition, CancelHandle signal, TaskRunnable transitionCompleteRunnable);

    public abstract void replaceTargets(Object transition, View nonExistentView, ArrayList<View> sharedViews);

    public abstract void updateTargets(Object transition, ArrayList<View> sharedElementsOut, ArrayList<View> sharedElementsIn);

    public abstract Object wrapTransition(Object transition);

    /** Swaps oldTargets for newTargets in the transition's leaves that target exactly oldTargets. */
    public abstract void applyToViews(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    /** The view's bounds in screen coordinates. */
    public static void getBoundsOnScreen(Rect outRect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        outRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Adds startView and its descendants that have a transition name, breadth first, unless startView is already in views. */
    public static void addViewTo(View startView, List<View> views) {
        int startIndex = views.size();
        if (containedBeforeIndex(views, startView, startIndex)) {
            return;
        }
        if (ViewCompat.getTransitionName(startView) != null) {
            views.add(startView);
        }
        for (int index = startIndex; index < views.size(); index++) {
            View view = views.get(index);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = viewGroup.getChildAt(childIndex);
                    if (!containedBeforeIndex(views, child, startIndex) && ViewCompat.getTransitionName(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    private static boolean containedBeforeIndex(List<View> views, View view, int maxIndex) {
        for (int i = 0; i < maxIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
