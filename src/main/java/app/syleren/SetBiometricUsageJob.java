/*
 * Coroutine body that stores the captured on/off value as the biometric-usage preference. create
 * copies the captured state into a new instance bound to a given continuation. combine builds one
 * of these and runs it straight away.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class SetBiometricUsageJob extends SuspendLambdaBase implements CoroutineFunction {
   public final SettingsHolder dataSource;
   public final boolean enabled;

   public SetBiometricUsageJob(SettingsHolder var1, boolean var2, Continuation var3) {
      super(2, var3);
      this.dataSource = var1;
      this.enabled = var2;
   }

   @Override
   public final Object combine(Object var1, Object var2) {
      SetBiometricUsageJob var3 = (SetBiometricUsageJob)this.create((CoroutineScope)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      // The body never suspends, so running it directly finishes the write before Unit is
      // returned.
      var3.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      return new SetBiometricUsageJob(this.dataSource, this.enabled, var2);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here before anything is written.
      ResultUtil.throwOnFailure(var1);
      this.dataSource.repository.preferences.setBiometricUsage(this.enabled);
      return Unit.INSTANCE;
   }
}
