package app.syleren;

import android.app.Activity;
import android.os.Bundle;

import guard.StringLookup;

public final class ActivityCreatedCallback extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i2;
        Checks.checkParameter(activity, StringLookup.get(549));
        // androidx.lifecycle's dispatcher callback: the platform level read before the report fragment goes in.
        i2 = android.os.Build.VERSION.SDK_INT;
        androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
    }
}
