/*
 * Status listener that removes one pending result from its tracker's results collection when that
 * result completes. The tracker and the result are fixed at construction, and the completion
 * status passed in is not examined.
 */
package app.syleren;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener {
   public final PendingResultTracker pendingResults;
   public final BasePendingResult pendingResult;

   public PendingResultRemover(PendingResultTracker pendingResults, BasePendingResult pendingResult) {
      this.pendingResults = pendingResults;
      this.pendingResult = pendingResult;
   }

   @Override
   public final void onComplete(Status completedStatus) {
      this.pendingResults.results.remove(this.pendingResult);
   }
}
