/*
 * Base for suspend lambdas that records the arity passed in by a subclass and reports it through
 * getArity. toString renders the lambda through Reflection while completion is null and otherwise
 * defers to the superclass.
 */
package app.syleren;

import guard.StringLookup;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;
public abstract class SuspendLambdaBase extends ContinuationBase implements FunctionBase {
   /**
    * Counts the continuation as a parameter: the subclasses shown pass 2, 4 or 1.
    */
   public final int arity;

   public SuspendLambdaBase(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String text;
      if (this.completion == null) {
         text = Reflection.renderLambdaToString(this);
         Checks.checkNotNullExpressionValue(text, StringLookup.lookup(839));
      } else {
         text = super.toString();
      }

      return text;
   }
}
