package app.syleren;

import android.app.Activity;
import android.os.Bundle;

import guard.StringLookup;

public final class ActivityCreatedCallback extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int i2;
        Checks.checkParameter(activity, StringLookup.get(549));
        i2 = ActivityConfig.LEVEL;
        ActivitySetup.apply(activity);
    }
}
