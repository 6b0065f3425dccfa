/*
 * Coroutine state machine that runs a connection migration for a device list screen. At label 0 it
 * shows a progress status text; it then passes the host's devices to migrateConnections, stores
 * the returned list in the host's request holder, and refreshes the host. After the refresh it
 * posts a navigation action to the migration success screen on the host's updates LiveData. Each
 * step may suspend, and resumption re-enters invokeSuspend with the label saved before that step.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.List;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class CasMigrationProgressSuspend extends SuspendLambdaBase implements CoroutineFunction {
   /**
    * Keeps the request holder read before migrateConnections, so the result goes into that same
    * holder after resumption even if host.request changed meanwhile.
    */
   public PendingItems listHolder;
   public int label;
   public final DeviceListState host;

   public CasMigrationProgressSuspend(DeviceListState host, Continuation continuation) {
      super(2, continuation);
      this.host = host;
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      // The scope is not kept; create ignores its value argument.
      return ((CasMigrationProgressSuspend)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CasMigrationProgressSuspend(this.host, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      DeviceListState host = this.host;
      finished: {
         PendingItems holder;
         fetched: {
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        // Any label other than 0 to 3 means the continuation was resumed in a
                        // state this machine never sets.
                        throw new IllegalStateException(StringLookup.lookup(534));
                     }
                     ResultUtil.throwOnFailure(result);
                     // Resumed after refresh: go straight to posting navigation.
                     break finished;
                  }
                  holder = this.listHolder;
                  ResultUtil.throwOnFailure(result);
                  // Resumed after migrateConnections: result now holds the returned list and the
                  // saved holder is restored.
                  break fetched;
               }
               ResultUtil.throwOnFailure(result);
            } else {
               ResultUtil.throwOnFailure(result);
               // Each label is set before its call, so a suspension resumes at the step after that
               // call.
               this.label = 1;
               if (host.showStatus(R.string.pt_cas_migration_progress_text, this) == suspended) {
                  return suspended;
               }
            }
            holder = host.request;
            List devices = host.devices;
            this.listHolder = holder;
            this.label = 2;
            result = host.eventSource.migrateConnections(devices, this);
            if (result == suspended) {
               return suspended;
            }
         }
         List items = (List)result;
         Checks.checkNotNullParameter(items, "<set-?>");
         holder.items = items;
         // Cleared once written so the state machine no longer holds the holder during refresh.
         this.listHolder = null;
         this.label = 3;
         if (host.refresh(this) == suspended) {
            return suspended;
         }
      }
      MutableLiveData updates = host.updates;
      // Reached only after refresh completes, whether it ran straight through or resumed at label
      // 3.
      BaseViewModel.postLiveData(updates, new NavigationAction(R.id.pt_action_cas_migration_intro_fragment_to_cas_migration_success_fragment));
      return Unit.INSTANCE;
   }
}
