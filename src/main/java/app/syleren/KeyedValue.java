package app.syleren;

/**
 * kind records which constructor ran: 0 means payload is a RegexCache over a Buffer2, 1 means
 * payload is a String read by a SourceReader.
 */
public final class KeyedValue extends ResponseBodyWrapper {
   public final long timeMillis;
   public final BodySource source;
   public final Object payload;
   public final int kind;

   public KeyedValue(long timeMillis, RegexCache cache, Buffer2 buffer) {
      this.kind = 0;
      this.payload = cache;
      this.timeMillis = timeMillis;
      this.source = buffer;
   }

   public KeyedValue(String text, long timeMillis, SourceReader reader) {
      this.kind = 1;
      this.payload = text;
      this.timeMillis = timeMillis;
      this.source = reader;
   }

   /** The body's content length as the response reported it (-1 when unknown). */
   @Override
   public long length() {
      return this.timeMillis;
   }

   /** A response body is read once through its source; it offers no ranges. */
   @Override
   public java.io.InputStream openRange(long start, long end) {
      throw new UnsupportedOperationException();
   }
}
