/*
 * Abstract binder stub base that passes null to its superclass constructor and exposes
 * DEFAULT_MODE as 0.
 */
package app.syleren;

public abstract class DefaultTaskBase extends AidlBinderStub implements RemoteServiceInterface {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }

   protected DefaultTaskBase() {
      super(null);
   }
}
