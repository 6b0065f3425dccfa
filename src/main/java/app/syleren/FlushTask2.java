/*
 * Queued task that writes one frame through the connection's writer when it runs, passing its two
 * stored integers and a true flag. An IOException from that write goes to failConnection instead
 * of propagating, and the method returns -1 on both paths.
 */
package app.syleren;

import java.io.IOException;

public final class FlushTask2 extends QueuedTask {
   public final int secondValue;
   public final int firstValue;
   public final StreamConnection connection;

   public FlushTask2(String name, StreamConnection connection, int firstValue, int secondValue) {
      super(name, true);
      this.connection = connection;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final long runOnce() {
      int first = this.firstValue;
      int second = this.secondValue;
      StreamConnection connection = this.connection;
      try {
         connection.writer.writeFrame(first, second, true);
      } catch (IOException e) {
         connection.failConnection(e);
      }

      return -1L;
   }
}
