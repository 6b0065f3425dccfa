/*
 * Feeds activity callbacks into a ResumeTracker. A post-resume is handed to activityResumed, and a
 * post-start counts started activities.
 */
package app.syleren;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverAdapter3 extends ActivityCallbacksAdapter {
   final ResumeTracker tracker;

   public LifecycleObserverAdapter3(ResumeTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      Checks.checkParamNotNull(activity, app.guard.N.a(1211));
      this.tracker.activityResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      Checks.checkParamNotNull(activity, "activity");
      ResumeTracker tracker = this.tracker;
      int count = tracker.startedCounter + 1;
      tracker.startedCounter = count;
      // Only the first started activity after a stop was sent emits ON_START. Clearing stopSent
      // keeps a later start from sending it again.
      if(count == 1 && tracker.stopSent) {
         Lifecycle.Event event = Lifecycle.Event.ON_START;
         tracker.registry.handleLifecycleEvent(event);
         tracker.stopSent = false;
      }

   }
}
