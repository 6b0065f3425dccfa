/*
 * Base for suspend-style function objects whose arity is fixed at construction and reported
 * through FunctionBase.getArity.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
public abstract class AbstractSizedOutput extends AbstractDigest implements FunctionBase {

   public final int size;

   // Constructors

   public AbstractSizedOutput(int size, Continuation continuation) {
       super(continuation);
       this.size = size;
  }

   @Override
   public final int getArity() {
       return size;
  }

   @Override
   public final String toString() {
       // Without a completion, the object is rendered with Kotlin's lambda string form; with one,
       // the superclass text is used instead.
       if (getCompletion() == null) {
           ClassRefs.provider.getClass();
           String name = Reflection.renderLambdaToString(this);
           Checks.checkNotNullNamed(name, StringTable.get(2198));
           return name;
      } else {
           return super.toString();
      }
  }
}
