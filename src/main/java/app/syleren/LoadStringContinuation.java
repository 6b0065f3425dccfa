/*
 * A coroutine body taking one String and passing it to owner.process. combine builds a fresh
 * instance holding the string and starts it. label records where a resumed call continues, and a
 * result carrying a failure is rethrown on every entry.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class LoadStringContinuation extends SuspendLambdaBase implements CoroutineFunction {
  public int label;
  public Object input;
  public final StringProcessor owner;

  public LoadStringContinuation(StringProcessor stringProcessor, Continuation continuation) {
    super(2, continuation);
    this.owner = stringProcessor;
  }

  @Override
  public final Object combine(Object obj, Object continuation) {
    return ((LoadStringContinuation) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    LoadStringContinuation loadStringContinuation = new LoadStringContinuation(this.owner, continuation);
    loadStringContinuation.input = obj;
    return loadStringContinuation;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i10 = this.label;
    if (i10 != 0) {
      if (i10 != 1) {
        throw new IllegalStateException(StringTable.get(163));
      }
      ResultUtil.throwOnFailure(obj);
    } else {
      ResultUtil.throwOnFailure(obj);
      String str = (String) this.input;
      // label is set to 1 before calling process, so a suspended call resumes in the branch that
      // just finishes. Any label other than 0 or 1 throws IllegalStateException.
      this.label = 1;
      if (this.owner.process(str, this) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    return Unit.INSTANCE;
  }
}
