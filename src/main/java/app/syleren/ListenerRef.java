/*
 * Clears a state object when this registry is cleared, reaching it only through a weak reference.
 */
package app.syleren;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ListenerRef extends ClosableRegistry {

    public WeakReference listenerRef;


    @Override
    public final void onCleared() {
        Reference reference = this.listenerRef;
        if (reference == null) {
            // An unset reference is an error, while a referent already collected is skipped
            // silently.
            Checks.throwUninitialized(stringtable.StringLookup.get(284));
            throw null;
        }
        ClearableState state = (ClearableState) reference.get();
        if (state != null) {
            state.clear();
        }
    }
}
