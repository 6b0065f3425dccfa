/*
 * Looks up a bank by id in a coroutine and, when one is found, adds a header row with the TAN
 * message and the bank's name to a view holder's entry container. It runs as a suspend-lambda
 * state machine: label 0 starts the lookup, and label 1 resumes with its result. combine builds a
 * fresh copy and runs it starting from Unit.
 */
package app.syleren;

import android.widget.LinearLayout;

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class TanFetchCoroutine extends SuspendLambdaBase implements CoroutineFunction {
   public int label;
   public final String bankId;
   public final String tanMessage;
   public final TanListAdapter viewModel;
   public final TanEntryViewHolder presenter;

   public TanFetchCoroutine(TanListAdapter viewModel, String bankId, TanEntryViewHolder presenter, String tanMessage, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.bankId = bankId;
      this.presenter = presenter;
      this.tanMessage = tanMessage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            // Rethrows if the incoming result carries a failure.
            ResultUtil.throwOnFailure(result);
            BankListUseCases useCases = this.viewModel.bankUseCases;
            // The label is set before the call, so a later resumption enters case 1 with the
            // lookup's result.
            this.label = 1;
            result = useCases.findBank(this.bankId, this);
            // The suspension marker goes back to the caller, and findBank resumes this object
            // later.
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultUtil.throwOnFailure(result);
            break;
         default:
            // Any other label means the coroutine was resumed after it had already finished.
            throw new IllegalStateException(
               app.guard.N.a(443));
      }

      Bank bank = (Bank)result;
      // If no bank matches the id, nothing is added and null is returned instead of Unit.
      if (bank != null) {
         TanEntryViewHolder presenter = this.presenter;
         // The holder's binding keeps the container in its second slot, which must be a
         // LinearLayout.
         LinearLayout container = (LinearLayout)presenter.binding.second;
         Checks.checkNotNullExpressionValue(container, "llTanEntryContainer");
         TanEntryViewHolder.addHeaderItem(presenter, container, this.tanMessage, bank.name);
         return Unit.INSTANCE;
      } else {
         return null;
      }
   }

   @Override
   public final Continuation create(Object arg0, Continuation continuation) {
      return new TanFetchCoroutine(this.viewModel, this.bankId, this.presenter, this.tanMessage, continuation);
   }

   @Override
   public final Object combine(Object scope, Object continuation) {
      // Each call makes a new instance whose label starts at 0, so one lambda can run many times.
      return ((TanFetchCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
