/*
 * A single lifecycle observer class that picks its behavior from type and casts data to match.
 * Type 0 cancels pending input on a ResourceProvider view at ON_STOP. Type 2 waits for ON_CREATE,
 * unregisters itself and calls Emitter.emit. Any type outside 0 to 3 keeps a
 * DialogFragmentNavigator's state in step with a DialogFragment's lifecycle, matching back-stack
 * entries to the fragment by comparing entry id with fragment tag. That branch reaches the
 * navigator's state and popWithTransition through LibraryFields.
 */
package app.syleren;

import android.util.Log;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import stringtable.Strings;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.DialogFragmentNavigator;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged; the two typed constructors fix it at 1 or 2.
     */
    public final int type;

    /**
     * Payload cast per branch: ResourceProvider for 0, Slot[] for 1, Emitter for 2 and
     * DialogFragmentNavigator for the default branch. A payload of the wrong class throws
     * ClassCastException at that cast.
     */
    public final Object data;

    public LifecycleObserverAdapter(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Holds the last matching transition entry in the ON_DESTROY and ON_RESUME branches.
        Object found = null;
        Object obj = this.data;
        switch (this.type) {
            case 0: {
                if (event == Lifecycle.Event.ON_STOP) {
                    ResourceProvider resourceProvider = (ResourceProvider) obj;
                    View view = resourceProvider.view;
                    // A provider without a view is skipped.
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                break;
            }
            case 1: {
                CompatAdapter compatAdapter = new CompatAdapter(12);
                Slot[] slotArray = (Slot[]) obj;
                if (slotArray.length > 0) {
                    Slot slotObj = slotArray[0];
                    throw null;
                }

                if (slotArray.length > 0) {
                    Slot slotObj = slotArray[0];
                    throw null;
                }

                break;
            }
            case 2: {
                // Any first event other than ON_CREATE is an error.
                if (event != Lifecycle.Event.ON_CREATE) {
                    String msg = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(msg.toString());
                }

                // Removing the observer before emit makes this one-shot: later events no longer
                // reach it, even if emit throws.
                lifecycleOwner.getLifecycle().removeObserver(this);
                ((Emitter) obj).emit();
                break;
            }
            case 3: {
                CallbackUtil.requireNonNull(obj);
                throw null;
            }
            // In this branch the lifecycle owner must be a DialogFragment. Events other than the
            // four handled cases do nothing.
            default: {
                // DialogFragmentNavigator's dialog observer: the navigator's state is protected
                // there, so it is read by the library's member name.
                switch (event) {
                    case ON_DESTROY: {
                        DialogFragment resourceProvider = (DialogFragment) lifecycleOwner;
                        DialogFragmentNavigator navigator = (DialogFragmentNavigator) obj;

                        Iterable iterable = (Iterable) ((NavigatorState) LibraryFields.get(navigator, "_state")).getTransitionsInProgress().getValue();

                        Iterator iterator = iterable.iterator();
                        // No break: when several entries share the tag, the last one in iteration
                        // order wins.
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Checks.areEqual(((NavBackStackEntry) element).getId(), resourceProvider.getTag())) {
                                found = element;
                            }
                        }
                        NavBackStackEntry entry = (NavBackStackEntry) found;
                        if (entry != null) {
                            ((NavigatorState) LibraryFields.get(navigator, "_state")).markTransitionComplete(entry);
                        }

                        // Unregisters on destroy so the observer is not kept by the dialog's
                        // lifecycle afterwards.
                        resourceProvider.getLifecycle().removeObserver(this);
                        break;
                    }
                    case ON_STOP: {
                        DialogFragment dialogFragmentHost = (DialogFragment) lifecycleOwner;
                        // Only a dialog that is no longer showing counts as dismissed; a stop
                        // while it is still showing changes nothing.
                        if (!dialogFragmentHost.getDialog().isShowing()) {
                            DialogFragmentNavigator navigator = (DialogFragmentNavigator) obj;
                            List list = (List) ((NavigatorState) LibraryFields.get(navigator, "_state")).getBackStack().getValue();
                            ListIterator listIterator = list.listIterator(list.size());

                            // search from the top of the back stack
                            int index = -1;
                            while (listIterator.hasPrevious()) {
                                Object element = listIterator.previous();
                                if (Checks.areEqual(((NavBackStackEntry) element).getId(), dialogFragmentHost.getTag())) {
                                    // After previous() returns the match, nextIndex() is that
                                    // element's own index. Example: size 3, match at position 1:
                                    // previous yields 2 then 1, and nextIndex() gives 1. With no
                                    // match index stays -1.
                                    index = listIterator.nextIndex();
                                    break;
                                }
                            }

                            NavBackStackEntry entry = (NavBackStackEntry) ListUtils.getOrNull(index, list);
                            Object last = ListUtils.lastOrNull(list);
                            // This only logs; the pop below proceeds either way.
                            if (!Checks.areEqual(last, entry)) {
                                String msg = Strings.get(1690) + dialogFragmentHost + " was dismissed while it was not the top of the back stack, "
                                        + "popping all dialogs above this dismissed dialog";
                                Log.i("DialogFragmentNavigator", msg);
                            }

                            // Pops only when an entry was found, passing its index, the entry and
                            // false.
                            if (entry != null) {
                                LibraryFields.call(navigator, "popWithTransition",
                                        new Class<?>[] {int.class, NavBackStackEntry.class, boolean.class}, index, entry, false);
                            }
                        }
                        break;
                    }
                    case ON_CREATE: {
                        DialogFragment dialogFragmentHost = (DialogFragment) lifecycleOwner;
                        DialogFragmentNavigator navigator = (DialogFragmentNavigator) obj;
                        Iterable iterable = (Iterable) ((NavigatorState) LibraryFields.get(navigator, "_state")).getBackStack().getValue();

                        boolean result;
                        // An empty collection short-circuits to no match without creating an
                        // iterator.
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            result = false;
                        } else {
                            Iterator iterator = iterable.iterator();

                            result = false;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (Checks.areEqual(((NavBackStackEntry) element).getId(), dialogFragmentHost.getTag())) {
                                    result = true;
                                    break;
                                }
                            }
                        }
                        // A dialog whose tag matches no back-stack entry is dismissed as soon as
                        // it is created.
                        if (!result) {
                            dialogFragmentHost.dismiss();
                        }
                        break;
                    }
                    // Same lookup as ON_DESTROY, but the observer stays registered.
                    case ON_RESUME: {
                        DialogFragment resourceProvider = (DialogFragment) lifecycleOwner;
                        DialogFragmentNavigator navigator = (DialogFragmentNavigator) obj;
                        Iterable iterable = (Iterable) ((NavigatorState) LibraryFields.get(navigator, "_state")).getTransitionsInProgress().getValue();

                        Iterator iterator = iterable.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Checks.areEqual(((NavBackStackEntry) element).getId(), resourceProvider.getTag())) {
                                found = element;
                            }
                        }

                        NavBackStackEntry entry = (NavBackStackEntry) found;
                        if (entry != null) {
                            ((NavigatorState) LibraryFields.get(navigator, "_state")).markTransitionComplete(entry);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Fixes type 1 with a Slot[] payload.
     */
    public LifecycleObserverAdapter(Slot[] slots) {
        this.type = 1;
        this.data = slots;
    }

    /**
     * Fixes type 2 with an Emitter payload.
     */
    public LifecycleObserverAdapter(Emitter emitter) {
        this.type = 2;
        this.data = emitter;
    }
}
