/*
 * Runs one of several storage steps, chosen by type, on the payload it holds. In apply, type 1
 * counts and then deletes events older than the timestamp. Every other type inserts or updates a
 * transport_contexts row, keyed by backend name and priority, with the timestamp. attachCompleter
 * treats the payload as a SessionTracker and queues a waiter for the timestamp. The payload's
 * class must match the path taken, or the cast throws.
 */
package app.syleren;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import app.guard.StringLookup;

public final class StorageOperation implements RequestSubmitter, StoreFunction {
   public final int type;
   public final Object payload;
   public final long timestamp;

   public StorageOperation(int var1, long var2, Object var4) {
      this.type = var1;
      this.payload = var4;
      this.timestamp = var2;
   }

   /**
    * This constructor always builds type 2, the transport-context update.
    */
   public StorageOperation(long var1, TransportContextData var3) {
      this.type = 2;
      this.timestamp = var1;
      this.payload = var3;
   }

   @Override
   public final Object apply(Object var1) {
      int var2 = this.type;
      long var3 = this.timestamp;
      Object var5 = this.payload;
      String[] var6;
      Object var15;
      switch(var2) {
      case 1:
         SqlEventStore var17 = (SqlEventStore)var5;
         SQLiteDatabase var18 = (SQLiteDatabase)var1;
         EncodingSpec var19 = SqlEventStore.DEFAULT_ENCODING;
         var17.getClass();
         // The timestamp is bound as a string argument, and only rows strictly older than it
         // match.
         String[] var20 = new String[]{String.valueOf(var3)};
         // Per-transport counts of the matching rows are read and passed to the CursorHandler
         // before those rows are deleted.
         SqlEventStore.tryWithCursor(var18.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", var20), new CursorHandler(var17, 1));
         var3 = var18.delete("events", "timestamp_ms < ?", var20);
         // The deleted-row count is returned as an Integer.
         var15 = Integer.valueOf((int)var3);
         return var15;
      default:
         var6 = new String[2];
         TransportContextData var7 = (TransportContextData)var5;
         SQLiteDatabase var10 = (SQLiteDatabase)var1;
         EncodingSpec var11 = SqlEventStore.DEFAULT_ENCODING;
         ContentValues var16 = new ContentValues();
         Long var12 = Long.valueOf(var3);
         // The timestamp goes under a looked-up column name, and it is the only value the update
         // sets.
         var16.put(StringLookup.get(1855), var12);
         var6[0] = var7.backendName;
         Priority var13 = var7.priority;
         // Priority is stored as its integer mapping, so the lookup key has to use the same
         // mapping.
         var6[1] = String.valueOf(PriorityMapping.toInt(var13));
         // Insert the row only if no existing row was updated.
         if(var10.update("transport_contexts", var16, "backend_name = ? and priority = ?", var6) < 1) {
            var16.put("backend_name", var7.backendName);
            var16.put("priority", Integer.valueOf(PriorityMapping.toInt(var13)));
            // The inserted row carries the key columns along with the timestamp column already in
            // the values.
            var10.insert("transport_contexts", (String)null, var16);
         }

         return null;
      }
   }

   @Override
   public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer var1) {
      SessionTracker var2 = (SessionTracker)this.payload;
      var2.getClass();
      long var3 = this.timestamp;
      var2.enqueue(new SessionUpdateWaiter(var3, var1));
      // CallbackToFutureAdapter uses the returned object as a debug tag. A timestamp of 42 gives
      // "waitForSessionUpdateId:42".
      return "waitForSessionUpdateId:" + var3;
   }
}
