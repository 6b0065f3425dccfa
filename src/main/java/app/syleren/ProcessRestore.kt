/*
 * Relaunches the package's launch activity and finishes the current one; when the package has no
 * launch intent, it only finishes.
 */
package app.syleren

import android.app.Activity
import android.content.Intent

/**
 * Called by BaseNavActivity when the system restored an activity into a new process: the session,
 * the login and everything the container held in memory are gone, so the saved screen can't be
 * shown. The app starts over from the launcher activity (StartFragment decides again) in a fresh
 * task, and the restored activity finishes.
 */
fun handleProcessRestore(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
    if (intent != null) {
        // NEW_TASK together with CLEAR_TASK discards the old back stack, so the launch activity
        // becomes the only activity of the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
    // Runs even when no launch intent was found, so the restored screen is never left showing.
    activity.finish()
}
