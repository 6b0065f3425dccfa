/*
 * View model that holds the requested permissions, three collaborators, and two SettableValue
 * holders created for granted and denied outcomes. The constructor rejects a null permissions
 * array and passes the messages object and 6 to the base class.
 */
package app.syleren;

public final class PermissionSession extends BaseViewModel {
   public final BankListUseCases resultHandler;
   public final ClientInfo stateHolder;
   public final OrderService listener;
   public final SettableValue deniedQueue;
   public final SettableValue grantedQueue;
   public final String[] permissions;

   public PermissionSession(String[] permissions, OrderService listener, BankListUseCases resultHandler, ClientInfo stateHolder, SyleRenMessages string) {
      super(string, 6);
      Checks.checkParamNotNull(permissions, app.guard.N.a(1064));
      // The array is stored by reference, not copied.
      this.permissions = permissions;
      this.listener = listener;
      this.resultHandler = resultHandler;
      this.stateHolder = stateHolder;
      this.grantedQueue = new SettableValue();
      this.deniedQueue = new SettableValue();
   }
}
