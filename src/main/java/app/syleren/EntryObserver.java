/*
 * Reacts to lifecycle events of one back-stack entry and does work only on ON_RESUME. The creator
 * must store this observer in observerRef.element before it can fire, because removal goes through
 * that reference. A resume without an answer leaves the observer registered, so it keeps waiting
 * across any number of returns to the screen.
 */
package app.syleren;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Ref;

/**
 * Waits on the back-stack entry of a screen that asked for the password (TaskRunnable kind 7) for the
 * answer that PasswordAuthenticationFragment leaves there under KEY_RESULT. When the entry is resumed
 * again with an answer, the answer is taken off the entry (so it is handed on once), the observer
 * removes itself (it is held in observerRef, since it can't be passed to its own constructor) and
 * onComplete gets the AuthenticationResult.
 */
public final class EntryObserver implements LifecycleEventObserver {
    public final NavBackStackEntry entry;
    public final Ref.ObjectRef observerRef;
    public final ActionCallback onComplete;
    // The merged lambda's kind; TaskRunnable builds kind 1, the password answer's reader.
    public final int kind;

    public EntryObserver(NavBackStackEntry entry, Ref.ObjectRef observerRef, ActionCallback onComplete, int kind) {
        this.entry = entry;
        this.observerRef = observerRef;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(event, "event");
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        SavedStateHandle savedState = this.entry.getSavedStateHandle();
        if (!savedState.contains("KEY_RESULT")) {
            return;
        }
        // The key is removed first, then the observer, and only then does onComplete run. A
        // callback that navigates or resumes the entry again therefore can't hand on the same
        // answer a second time. A null stored under the key still counts as an answer and reaches
        // onComplete as null.
        Object result = savedState.remove("KEY_RESULT");
        this.entry.getLifecycle().removeObserver((LifecycleObserver) this.observerRef.element);
        this.onComplete.invoke(result);
    }
}
