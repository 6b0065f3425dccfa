/*
 * STAND-IN, not the app's own code. It takes the place of the alarm receiver of Google's transport
 * runtime (com.google.android.datatransport:transport-runtime), which the offline build doesn't have.
 * The app sends no analytics through that runtime, so the stand-in schedules and uploads nothing:
 * onReceive ignores the alarm. ReceiverRunnable reads the static field a (a class-init read the
 * shrinker left in place of the empty callback's body).
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing is scheduled through this runtime, so an alarm has no upload to run.
    }
}
