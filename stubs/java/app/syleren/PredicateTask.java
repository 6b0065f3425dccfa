package app.syleren;

import android.os.Bundle;

/*
 * Stand-in: Play Core (asset pack session update) internal role of DispatchRunnable that nothing in
 * the app builds or calls; here so that class compiles. Run under the session registry's lock, it
 * says whether the pack states of the bundle changed a session; the stand-in has no pack model, so
 * nothing changes.
 */
public final class PredicateTask implements Supplier2 {
    public final SessionRegistry registry;
    public final Bundle extras;
    public final int kind;

    public PredicateTask(SessionRegistry registry, Bundle extras, int kind) {
        this.registry = registry;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }
}
