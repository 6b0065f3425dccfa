/*
 * Resumption object for a suspended AuthGateway.storeTanWithKey call. It records the result it is
 * resumed with, then calls that method again with itself as the continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class AuthGatewayStoreKeyCont extends ContinuationBase {
   public Object value;
   public byte[] buffer;
   public AuthGateway sink;
   public int state;
   public final AuthGateway gateway;

   public AuthGatewayStoreKeyCont(AuthGateway gateway, Continuation completion) {
      super(completion);
      this.gateway = gateway;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // OR-ing in the sign bit keeps the lower state bits. Null arguments go to storeTanWithKey,
      // so the stored value and state are all it gets.
      this.state |= Integer.MIN_VALUE;
      return this.gateway.storeTanWithKey(null, null, this);
   }
}
