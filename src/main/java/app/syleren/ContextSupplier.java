/*
 * Supplies the Context held as the adapter's target and throws NullPointerException when no target
 * is set. Both get and getValue go through the static getContext.
 */
package app.syleren;

import android.content.Context;

import guard.StringLookup;

public final class ContextSupplier implements ValueProvider {
    public final CompatAdapter provider;

    public ContextSupplier(CompatAdapter compatAdapter) {
        this.provider = compatAdapter;
    }

    @Override
    public final Object get() {
        return getContext(this.provider);
    }

    @Override
    public final Object getValue() {
        return get();
    }

    public static Context getContext(CompatAdapter adapter) {
        // The cast is unchecked, so a target that is not a Context fails with ClassCastException.
        Context context = (Context) adapter.target;
        if (context == null) {
            throw new NullPointerException(StringLookup.a(2100));
        }
        return context;
    }
}
