/*
 * Wraps a codec's byte source so that reads go straight through to connection.source. An
 * IOException from a read stops the codec's connection from taking new exchanges and releases this
 * source. Release moves the codec state from 5 to 6 after detaching the forwarding timeout. State
 * 6 makes release a no-op, and any other state is rejected.
 */
package app.syleren;

import java.io.IOException;

public abstract class AbstractSource implements ByteSource {
   public final HttpStreamCodec connection;
   public boolean closed;
   public final DelegatingTimeout timeout;

   public AbstractSource(HttpStreamCodec codec) {
      this.connection = codec;
      this.timeout = new DelegatingTimeout(codec.source.timeout());
   }

   @Override
   public long read(Buffer2 sink, long byteCount) {
      HttpStreamCodec con = this.connection;
      Checks.checkParamNotNull(sink, StringTable.INSTANCE.get(99));

      try {
         return con.source.read(sink, byteCount);
      } catch (Exception e) {
         // the delegate may throw an undeclared IOException
         if (e instanceof IOException) {
            con.realConnection.noNewExchanges();
            // If release throws IllegalStateException because the state is neither 5 nor 6, that
            // exception replaces the original IOException.
            this.release();
         }
         throw e;
      }
   }

   public final void release() {
      HttpStreamCodec codec = this.connection;
      int state = codec.state;
      if (state != 6) {
         if (state == 5) {
            DelegatingTimeout forwarding = this.timeout;
            IoTimeout previous = forwarding.delegate;
            forwarding.delegate = IoTimeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            codec.state = 6;
         } else {
            throw new IllegalStateException("state: " + codec.state);
         }
      }
   }

   @Override
   public final IoTimeout timeout() {
      return this.timeout;
   }
}
