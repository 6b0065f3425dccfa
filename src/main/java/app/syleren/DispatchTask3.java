/*
 * One Runnable whose run method switches on type across eight jobs, each reading payload, index
 * and extra with its own meaning. Types 0 and 1 deliver activity results to an
 * ActivityResultRegistry. Type 2 records one finished future into a combined result list. Type 3
 * reports permission check results to an activity. Type 4 notifies a listener of an index, type 5
 * resets or executes a list of actions, and type 6 sets a bottom sheet state. Any other type
 * notifies a module manager of a completion. The casts in run assume each constructor was given
 * objects that match its type.
 */
package app.syleren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask3 implements Runnable {
   /**
    * Selects the branch taken by run. Any value outside 0 to 6 takes the default module-completion
    * branch.
    */
   public int type;
   public final Object payload;
   /**
    * Its meaning depends on type: a request code for 0, 1 and 3, a result slot for 2, a listener
    * index for 4, an execute-or-reset switch for 5, a sheet state for 6, and a completion code for
    * the default branch.
    */
   public final int index;
   public final Object extra;

   /**
    * Delegates to the list constructor, producing a type-5 task over a copy of list with no error.
    */
   public DispatchTask3(int index, ArrayList list) {
      this(list, index, (Throwable) null);
   }

   @Override
   public final void run() {
      int type = this.type;
      Object payload = this.payload;
      int index = this.index;
      Object extra = this.extra;
      switch (type) {
      case 0: {
         Object result = ((CodedOutput) extra).target;
         // index is a request code. If no key is mapped to it, the result is dropped. A callback
         // gets the result only while its key is still marked launched; with no callback, the
         // result is kept for a later registration under the same key (the registry's own
         // dispatchResult, whose state is its own).
         ((ActivityResultRegistry) payload).dispatchResult(index, result);
         return;
      }
      case 1:
         ((ActivityResultRegistry) payload).dispatchResult(index, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) extra));
         return;
      case 2: {
         CombinedFuture combined = (CombinedFuture) payload;
         Future future = (ListenableFuture) extra;
         AtomicInteger remaining = combined.remaining;
         ArrayList results = combined.results;
         boolean done = combined.isDone();
         boolean allMustSucceed = combined.allMustSucceed;
         // When the combined future is already done or its list is gone, nothing is stored. That
         // is only allowed when allMustSucceed is set, because a failing input can finish the
         // combination early in that mode. Otherwise checkState throws.
         if (!done && results != null) {
            try {
               try {
                  Require.checkState(future.isDone(), "Tried to set value from future which is not done");
                  // Each input writes only its own slot, so results keep input order whatever
                  // order the inputs finish in.
                  results.set(index, FutureUtils.getUninterruptibly(future));
               } catch (CancellationException e) {
                  // A canceled input cancels the whole combination only when all inputs must
                  // succeed. Otherwise its slot is simply left unset.
                  if (allMustSucceed) {
                     combined.cancel(false);
                  }
               } catch (ExecutionException e) {
                  if (allMustSucceed) {
                     combined.callback.setException(e.getCause());
                  }
               } catch (RuntimeException e) {
                  if (allMustSucceed) {
                     combined.callback.setException(e);
                  }
               } catch (Error e) {
                  // An Error always fails the combination, whatever allMustSucceed says.
                  combined.callback.setException(e);
               }
            } finally {
               // Every input is counted down in finally, including failed and canceled ones. For
               // example, with three inputs remaining goes 3, 2, 1, 0, and only the third call
               // publishes the list.
               int left = remaining.decrementAndGet();
               Require.checkState(left >= 0, "Less than 0 remaining futures");
               if (left == 0) {
                  ArrayList current = combined.results;
                  if (current != null) {
                     // A copy is published, so later writes to results do not reach the consumer.
                     combined.callback.set(new ArrayList<>(current));
                  } else {
                     // A null list when the count reaches zero means the combination already
                     // finished, which checkState confirms.
                     Require.checkState(combined.isDone(), null);
                  }
               }
            }
         } else {
            Require.checkState(allMustSucceed, "Future was done before all dependencies completed");
         }

         return;
      }
      case 3: {
         String[] permissions = (String[]) extra;
         // Nothing is requested here. Each permission is checked against this package's current
         // state, and the codes are reported as if a request had just finished.
         int[] grantResults = new int[permissions.length];
         // payload must be an Activity that also implements OnRequestPermissionsResultCallback, or
         // the callback cast below throws.
         Context context = (Activity) payload;
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         int length = permissions.length;

         for (int i = 0; i < length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
         }

         ((ActivityCompat.OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(index, permissions, grantResults);
         return;
      }
      case 4: {
         // The holder's listener is read when the task runs: one cleared since is not called.
         IndexedListener listener = (IndexedListener) ((ListenerHolder2) extra).listener;
         if (listener != null) {
            listener.onIndexChanged(index);
         }

         return;
      }
      case 5: {
         List actions = (List) extra;
         int size = actions.size();
         // Index 1 calls execute on every action, and any other index calls reset on each one.
         if (index != 1) {
            for (int i = 0; i < size; ++i) {
               ((Action) actions.get(i)).reset();
            }

            return;
         }

         for (int i = 0; i < size; ++i) {
            ((Action) actions.get(i)).execute();
         }

         return;
      }
      case 6:
         ((BottomSheetBehavior) payload).setState(index);
         return;
      default: {
         ModuleManager service = (ModuleManager) extra;
         String moduleName = (String) payload;

         // A ModuleInstallException is logged together with the exception and then swallowed, so
         // this task does not fail because of it.
         try {
            service.notifyModuleCompleted(moduleName, index);
         } catch (ModuleInstallException e) {
            Object[] args = {e};
            ModuleManager.logger.log(5, "notifyModuleCompleted failed", args);
         }

         return;
      }
      }
   }

   /**
    * General constructor where the type argument picks the branch in run. Here extra comes before
    * index, the reverse of the next overload.
    */
   public DispatchTask3(Object payload, Object extra, int index, int type) {
      this.type = type;
      this.payload = payload;
      this.extra = extra;
      this.index = index;
   }

   public DispatchTask3(Object payload, int index, Object extra, int type) {
      this.type = type;
      this.payload = payload;
      this.index = index;
      this.extra = extra;
   }

   /**
    * Wraps one action in a single-element list and builds a type-5 task. A null action is rejected
    * by the non-null check in actionList.
    */
   public DispatchTask3(Action action, int index) {
      this(actionList(action), index, null);
   }

   private static List actionList(Action action) {
      Require.requireNonNull(action, "initCallback cannot be null");
      return (List) Arrays.asList(new Action[]{action});
   }

   /**
    * Fixes type 7, which run handles in its default branch.
    */
   public DispatchTask3(ModuleManager service, int index, String moduleName) {
      this.type = 7;
      this.extra = service;
      this.index = index;
      this.payload = moduleName;
   }

   public DispatchTask3(List actions, int index, Throwable error) {
      this.type = 5;
      Require.requireNonNull(actions, app.guard.N.a(1061));
      // The list is copied, so later changes by the caller do not affect which actions run.
      this.extra = new ArrayList<>(actions);
      this.index = index;
      this.payload = error;
   }
}
