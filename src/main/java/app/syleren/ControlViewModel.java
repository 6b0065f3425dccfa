/*
 * Holds UI state for a prompt-style control and pushes changes to observers through SettableValue
 * holders that are created on first use. Each post method creates its holder if needed, then hands
 * the value to postEvent. postEvent writes directly on the main looper's thread and posts from any
 * other thread, so callers may run on any thread. The title and count reads derive from the
 * optional payload and fall back when it is absent.
 */
package app.syleren;

import android.os.Looper;

import guard.StringLookup;

import java.util.concurrent.Executor;

public final class ControlViewModel extends ClosableRegistry {
    public CharSequence titleText;
    public SettableValue resultEvent;
    public SettableValue subtitleEvent;
    public ObjectTriple backgroundState;
    public SettableValue progressEvent;
    public SettableValue visibilityEvent;
    public SettableValue stateEvent;
    public TextWatcherBase scheduler;
    public SettableValue clickEvent;
    public CryptoResult sourceAdapter;
    public ControlPayload payload;
    public boolean hasItems;
    public ObjectTriple primaryColorState;
    public boolean isVisibleFlag;
    public SettableValue flagEvent;
    public boolean isRenderingActive;
    public boolean isEnabledFlag;
    public boolean optionFlag;
    /** Whether the prompt awaits a result: a failed attempt is reported only then (AuthCallback). */
    public boolean isSelectable;
    public SettableValue errorEvent;
    public android.content.DialogInterface.OnClickListener mediaController;
    public Executor executor;

    public int selectedIndex = 0;
    public boolean isAutoEnabled = true;
    public int loadCount = 0;

    /**
     * Compares the current thread with the main Looper's thread. There the value is set at once
     * through setValue; from any other thread it goes through postValue.
     */
    public static void postEvent(SettableValue liveData, Object value) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }


    /**
     * Returns 0 while payload is null; otherwise it defers to IdentityHash.resolveCount with the
     * payload and sourceAdapter.
     */
    public final int getSelectedIndex() {
        ControlPayload controlPayload = this.payload;
        if (controlPayload != null) {
            return IdentityHash.resolveCount(controlPayload, this.sourceAdapter);
        }
        return 0;
    }

    /**
     * Builds the triple once and caches it. Its first slot is a ContentInfoWrapper constructed
     * with 3 and a reference back to the same triple, so the wrapper and its container point at
     * each other.
     */
    public final ObjectTriple getOrCreateBackground() {
        if (this.backgroundState == null) {
            ObjectTriple objectTriple = new ObjectTriple();
            objectTriple.first = new ContentInfoWrapper(3, objectTriple);
            this.backgroundState = objectTriple;
        }
        return this.backgroundState;
    }


    /**
     * An explicit titleText wins, then the payload's description. A payload whose description is
     * null yields the looked-up fallback string, and with neither titleText nor payload the result
     * is null. Example: titleText null and payload.description null give the fallback.
     */
    public final CharSequence getTitle() {
        CharSequence charSequence = this.titleText;
        if (charSequence != null) {
            return charSequence;
        }
        ControlPayload controlPayload = this.payload;
        if (controlPayload != null) {
            CharSequence charSequence2 = controlPayload.description;
            return charSequence2 == null ? StringLookup.get(1638) : charSequence2;
        }
        return null;
    }

    /**
     * resultEvent is created on the first post, so it stays null until something is posted; the
     * other post methods follow the same pattern.
     */
    public final void postResult(AuthResult result) {
        if (this.resultEvent == null) {
            this.resultEvent = new SettableValue();
        }
        postEvent(this.resultEvent, result);
    }

    public final void postSubtitle(CharSequence charSequence) {
        if (this.subtitleEvent == null) {
            this.subtitleEvent = new SettableValue();
        }
        postEvent(this.subtitleEvent, charSequence);
    }

    public final void postProgress(int i) {
        if (this.progressEvent == null) {
            this.progressEvent = new SettableValue();
        }
        // The int is boxed to Integer before it reaches postEvent.
        postEvent(this.progressEvent, i);
    }

    public final void postVisible(boolean z) {
        if (this.visibilityEvent == null) {
            this.visibilityEvent = new SettableValue();
        }
        // The boolean is boxed to Boolean before it reaches postEvent.
        postEvent(this.visibilityEvent, z);
    }

}
