/*
 * Adapts fragment transition calls, whose transitions arrive as plain Objects, to TransitionBase
 * and its composite GroupTransition; every override casts its argument and delegates or builds
 * groups. Target handling treats a GroupTransition as a tree: addTargets and applyToViews recurse
 * through its children and change only leaf transitions that carry no target ids.
 * mergeTransitions, mergeTransitionsTogether and wrapTransition build new GroupTransitions around
 * the given ones rather than changing them. Epicenters are fixed rectangles handed to a Stub2
 * callback, so a view's position is captured when setEpicenter runs.
 */
package app.syleren;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransitionSupport extends FragmentTransitionBase {
    @Override
    public final void addTarget(View view, Object obj) {
        ((TransitionBase) obj).addTarget(view);
    }

    @Override
    public final void addTargets(Object transition, ArrayList<View> viewArrayList) {
        TransitionBase targetsTransition = (TransitionBase) transition;
        if (targetsTransition == null) {
            return;
        }
        // A group gets no targets itself; each child is visited, so nested groups are reached at
        // any depth.
        if (targetsTransition instanceof GroupTransition) {
            GroupTransition groupTransition = (GroupTransition) targetsTransition;
            int count = groupTransition.transitions.size();

            for (int i = 0; i < count; i++) {
                TransitionBase childTransition = null;
                // An index outside the list leaves the child null, and the recursive call returns
                // at its null check.
                if (0 <= i && i < groupTransition.transitions.size()) {
                    childTransition = (TransitionBase) groupTransition.transitions.get(i);
                }
                addTargets(childTransition, viewArrayList);
            }
        } else if (isEmpty(targetsTransition.targetIds)
                && isEmpty(null)
                && isEmpty(null)
                && isEmpty(targetsTransition.targets)) {
            int count = viewArrayList.size();
            for (int i = 0; i < count; i++) {
                targetsTransition.addTarget(viewArrayList.get(i));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManagerHelper.beginDelayedTransition(viewGroup, (TransitionBase) obj);
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof TransitionBase;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        // A null transition clones to null instead of failing on the cast.
        if (obj != null) {
            return ((TransitionBase) obj).clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitions(Object transition1, Object transition2, Object transition3) {
        TransitionBase transitionBase1 = (TransitionBase) transition1;
        TransitionBase transitionBase2 = (TransitionBase) transition2;
        TransitionBase transitionBase3 = (TransitionBase) transition3;

        TransitionBase mergedTransition = null;
        // With both of the first two transitions present, they are wrapped in a group with
        // ordering 1. With one present, that one is used as it is, and with neither, the result
        // stays null.
        if ((transitionBase1 == null || transitionBase2 == null)) {
            if (transitionBase1 == null) {
                if (transitionBase2 != null) {
                    mergedTransition = transitionBase2;
                }
            } else {
                mergedTransition = transitionBase1;
            }
        } else {
            GroupTransition wrappingTransition = new GroupTransition();
            wrappingTransition.addTransition((TransitionBase) transitionBase1);
            wrappingTransition.addTransition((TransitionBase) transitionBase2);
            wrappingTransition.setOrdering(1);
            mergedTransition = (TransitionBase) wrappingTransition;
        }

        // A third transition always lands in a new outer group, beside the merged one if there is
        // any. Only t3 gives a group of one, and t1 and t2 give group(group(t1, t2), t3).
        if (transitionBase3 != null) {
            GroupTransition transitionSet = new GroupTransition();
            if (mergedTransition != null) {
                transitionSet.addTransition(mergedTransition);
            }

            transitionSet.addTransition(transitionBase3);

            return (Object) transitionSet;
        } else {
            return mergedTransition;
        }
    }

    @Override
    public final Object mergeTransitionsTogether(Object transition1, Object transition2) {
        GroupTransition set = new GroupTransition();
        // The first transition is optional here, but the second is added unconditionally.
        if (transition1 != null) {
            set.addTransition((TransitionBase) transition1);
        }
        set.addTransition((TransitionBase) transition2);
        return set;
    }

    @Override
    public final void addTransitionListener(Object obj, View view, ArrayList<View> viewArrayList) {
        TransitionBase transition = (TransitionBase) obj;

        ViewTargetListener viewTargetListener = new ViewTargetListener(view, viewArrayList);
        transition.addListener(viewTargetListener);
    }

    @Override
    public final void addSharedListener(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2) {
        ((TransitionBase) obj).addListener(new SharedListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void setEpicenter(View view, Object obj) {
        // A null view leaves any epicenter already set in place; the view's on-screen bounds are
        // copied into a new Rect at this moment.
        if (view != null) {
            TransitionBase transition = (TransitionBase) obj;
            Rect loc = new Rect();
            FragmentTransitionBase.getBoundsOnScreen(loc, view);
            Stub2 callback = new Stub2(loc);
            transition.setEpicenterCallback(callback);
        }
    }

    @Override
    public final void setEpicenterRect(Object obj, Rect rect) {
        Stub2 callback = new Stub2(rect);
        ((TransitionBase) obj).setEpicenterCallback(callback);
    }

    @Override
    public final void setupCancelListener(Object transition, CancelHandle cancel, TaskRunnable taskRunnable) {
        TransitionBase transitionBase = (TransitionBase) transition;
        // The cancel handle and the transition's end both get hooks carrying the same
        // taskRunnable.
        cancel.setListener(new CaptureCallback(null, transitionBase, taskRunnable, 4));
        transitionBase.addListener(new TransitionEndListener(taskRunnable));
    }

    @Override
    public final void replaceTargets(Object transition, View view, ArrayList<View> viewArrayList) {
        // The group's own target list is rebuilt from the views via addViewTo, followed by the
        // extra view. The extra view is also appended to the caller's list, so that list changes.
        // addTargets then passes the whole list down only to child leaves without targets.
        GroupTransition targets = (GroupTransition) transition;
        ArrayList viewList = targets.targets;
        viewList.clear();

        int count = viewArrayList.size();
        for (int i = 0; i < count; i++) {
            FragmentTransitionBase.addViewTo(viewArrayList.get(i), viewList);
        }

        viewList.add(view);
        viewArrayList.add(view);
        addTargets(targets, viewArrayList);
    }

    @Override
    public final void updateTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> viewArrayList) {
        GroupTransition groupTransition = (GroupTransition) obj;
        // A null group is a no-op. Otherwise the group's own targets become the new views, and
        // applyToViews swaps old for new in the leaves.
        if (groupTransition != null) {
            ArrayList arrayList2 = groupTransition.targets;
            arrayList2.clear();
            arrayList2.addAll(viewArrayList);
            applyToViews(groupTransition, arrayList, viewArrayList);
        }
    }

    @Override
    public final Object wrapTransition(Object transition) {
        // Null stays null, so callers can tell that there was no transition to wrap.
        if (transition == null) {
            return null;
        }
        GroupTransition set = new GroupTransition();
        set.addTransition((TransitionBase) transition);
        return set;
    }

    public final void applyToViews(Object transition, ArrayList<View> targets, ArrayList<View> newTargets) {
        TransitionBase transitionBase = (TransitionBase) transition;
        if (transitionBase instanceof GroupTransition) {
            GroupTransition groupTransition = (GroupTransition) transitionBase;
            int count = groupTransition.transitions.size();

            for (int i = 0; i < count; i++) {
                TransitionBase member = null;
                if (0 <= i && i < groupTransition.transitions.size()) {
                    member = (TransitionBase) groupTransition.transitions.get(i);
                }
                applyToViews(member, targets, newTargets);
            }
        } else if (isEmpty(transitionBase.targetIds)
                && isEmpty(null)
                && isEmpty(null)
                && transitionBase.targets.size() == targets.size()
                && transitionBase.targets.containsAll(targets)) {
            int newTargetCount;
            // A null new list counts as empty, so a matching leaf just loses its old targets.
            if (newTargets == null) {
                newTargetCount = 0;
            } else {
                newTargetCount = newTargets.size();
            }
            for (int i = 0; i < newTargetCount; i++) {
                transitionBase.addTarget(newTargets.get(i));
            }

            // The new views are added before the old ones are removed, walking the old list from
            // its end.
            for (int i = targets.size() - 1; i >= 0; i--) {
                transitionBase.removeTarget(targets.get(i));
            }
        }
    }
}
