/*
 * Base implementation of Application.ActivityLifecycleCallbacks in which every callback only
 * null-checks its parameters and does nothing else. Subclasses can override just the events they
 * need. onActivitySaveInstanceState also checks its bundle under the name outState.
 */
package app.syleren;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.syleren.StringTable;

public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is left unchecked because it is null when the activity starts with no saved
        // state.
        Checks.checkParamNotNull(activity, StringTable.lookup(31));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkParamNotNull(activity, "activity");
        Checks.checkParamNotNull(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
    }
}
