/*
 * Stand-in: androidx.transition's Transition role of FragmentTransitionSupport (the app's copy of it)
 * that nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import android.view.View;

import java.util.ArrayList;

public class TransitionBase implements Cloneable {
    /** The transition's start and end callbacks (Transition.TransitionListener) as FragmentTransitionSupport's listeners use them. */
    public interface Listener {
        void onTransitionStart(TransitionBase transition);

        void onTransitionEnd(TransitionBase transition);
    }

    public ArrayList<Integer> targetIds = new ArrayList<>();
    public ArrayList<View> targets = new ArrayList<>();
    public ArrayList<Listener> listeners;
    // The epicenter callback, FragmentTransitionSupport's Stub2.
    public StubBase epicenterCallback;
    public boolean cancelled;

    public TransitionBase addTarget(View target) {
        this.targets.add(target);
        return this;
    }

    public TransitionBase removeTarget(View target) {
        this.targets.remove(target);
        return this;
    }

    public TransitionBase addListener(Listener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
        return this;
    }

    public TransitionBase removeListener(Listener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
        return this;
    }

    public void setEpicenterCallback(StubBase callback) {
        this.epicenterCallback = callback;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public TransitionBase clone() {
        try {
            TransitionBase clone = (TransitionBase) super.clone();
            clone.listeners = null;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
