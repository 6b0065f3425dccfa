/*
 * A coroutine continuation for DeviceActivationService.unbindConnection that keeps the call's
 * locals (owner, connection, start time) between suspensions and re-enters that method when
 * resumed.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;
public final class ConnectionContinuation2 extends ContinuationBase {
   public Object result;
   public DeviceActivationService owner;
   public Connection connection;
   public long startTime;
   public int flags;
   public final DeviceActivationService host;

   public ConnectionContinuation2(DeviceActivationService host, Continuation continuation) {
      super(continuation);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of flags is set before re-entering, marking the call as a resumption with
      // this continuation.
      this.flags |= Integer.MIN_VALUE;
      return this.host.unbindConnection(0L, this);
   }
}
