package app.syleren;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements ResultStatusListener {
   public final PendingResultTracker pendingResults;
   public final BasePendingResult pendingResult;

   public PendingResultRemover(PendingResultTracker pendingResults, StatusPendingResult pendingResult) {
      this.pendingResults = pendingResults;
      this.pendingResult = pendingResult;
   }

   @Override
   public final void onComplete(Status completedStatus) {
      this.pendingResults.results.remove(this.pendingResult);
   }
}
