package app.syleren;

import android.util.Log;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import stringtable.Strings;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int type;

    public final Object data;

    public LifecycleObserverAdapter(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Object found = null;
        Object obj = this.data;
        switch (this.type) {
            case 0: {
                if (event == Lifecycle.Event.ON_STOP) {
                    ResourceProvider resourceProvider = (ResourceProvider) obj;
                    View view = resourceProvider.view;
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
                if (event != Lifecycle.Event.ON_CREATE) {
                    String msg = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(msg.toString());
                }

                lifecycleOwner.getLifecycle().removeObserver(this);
                ((Emitter) obj).emit();
                break;
            }
            case 3: {
                CallbackUtil.requireNonNull(obj);
                throw null;
            }
            default: {
                switch (event) {
                    case ON_DESTROY: {
                        ResourceProvider resourceProvider = (DialogFragmentHost) lifecycleOwner;
                        ZU navigator = (Ow) obj;

                        Iterable iterable = (Iterable) navigator.b().f.a.getValue();

                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Checks.areEqual(((BackStackEntry) element).id, resourceProvider.entryId)) {
                                found = element;
                            }
                        }
                        BackStackEntry entry = (BackStackEntry) found;
                        if (entry != null) {
                            navigator.b().b(entry);
                        }

                        resourceProvider.lifecycleRegistry.removeObserver(this);
                        break;
                    }
                    case ON_STOP: {
                        DialogFragmentHost dialogFragmentHost = (DialogFragmentHost) lifecycleOwner;
                        if (!dialogFragmentHost.getDialog().isShowing()) {
                            Ow navigator = (Ow) obj;
                            List list = (List) navigator.b().e.a.getValue();
                            ListIterator listIterator = list.listIterator(list.size());

                            // search from the top of the back stack
                            int index = -1;
                            while (listIterator.hasPrevious()) {
                                Object element = listIterator.previous();
                                if (Checks.areEqual(((BackStackEntry) element).id, dialogFragmentHost.entryId)) {
                                    index = listIterator.nextIndex();
                                    break;
                                }
                            }

                            BackStackEntry entry = (BackStackEntry) ListUtils.getOrNull(index, list);
                            Object last = ListUtils.lastOrNull(list);
                            if (!Checks.areEqual(last, entry)) {
                                String msg = Strings.get(1690) + dialogFragmentHost + " was dismissed while it was not the top of the back stack, "
                                        + "popping all dialogs above this dismissed dialog";
                                Log.i("DialogFragmentNavigator", msg);
                            }

                            if (entry != null) {
                                navigator.l(index, entry, false);
                            }
                        }
                        break;
                    }
                    case ON_CREATE: {
                        DialogFragmentHost dialogFragmentHost = (DialogFragmentHost) lifecycleOwner;
                        Ow navigator = (Ow) obj;
                        Iterable iterable = (Iterable) navigator.b().e.a.getValue();

                        boolean result;
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            result = false;
                        } else {
                            Iterator iterator = iterable.iterator();

                            result = false;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (Checks.areEqual(((BackStackEntry) element).id, dialogFragmentHost.entryId)) {
                                    result = true;
                                    break;
                                }
                            }
                        }
                        if (!result) {
                            dialogFragmentHost.dismissSafely();
                        }
                        break;
                    }
                    case ON_RESUME: {
                        ResourceProvider resourceProvider = (DialogFragmentHost) lifecycleOwner;
                        ZU navigator = (Ow) obj;
                        Iterable iterable = (Iterable) navigator.b().f.a.getValue();

                        Iterator iterator = iterable.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (Checks.areEqual(((BackStackEntry) element).id, resourceProvider.entryId)) {
                                found = element;
                            }
                        }

                        BackStackEntry entry = (BackStackEntry) found;
                        if (entry != null) {
                            navigator.b().b(entry);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    public LifecycleObserverAdapter(Slot[] slots) {
        this.type = 1;
        this.data = slots;
    }

    public LifecycleObserverAdapter(Emitter emitter) {
        this.type = 2;
        this.data = emitter;
    }
}
