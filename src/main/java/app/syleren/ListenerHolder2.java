/*
 * Holds a listener, an executor built from the given looper, and a key pairing the listener with
 * its type. Preconditions reject a null listener and a null or empty type before they are stored.
 */
package app.syleren;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

import app.syleren.StringTable;

public final class ListenerHolder2 {
   public volatile Object listener;
   public volatile ListenerKey registration;
   public Executor executor;

   public ListenerHolder2(Looper looper, Object listener, String type) {
      this.executor = new MainThreadExecutor(looper);
      this.listener = Preconditions.checkNotNull(listener, StringTable.get(1034));
      this.registration = new ListenerKey(listener, Preconditions.checkNotEmpty(type));
   }
}
