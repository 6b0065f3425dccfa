/*
 * Keeps one activity reference, set once at construction and read straight from the field.
 */
package app.guard;

import android.app.Activity;

/**
 * Holds the activity that OwnerReceiver posts its handling to.
 */
class ActivityHolder {
    public final Activity activity;

    ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
