/*
 * Holds an encoded session key as a payload and turns it into a SessionKey on demand, caching the
 * result. Either raw bytes come with a Curve2 that loads the key later, or an existing key fills
 * both the cache and the encoding.
 */
package app.syleren;

public final class SessionKeyHolder extends ByteSerializable {
   public final Payload payload;
   public Curve2 keyProvider;
   public SessionKey cachedKey;

   @Override
   public final Asn1Object toAsn1Object() {
      return this.payload;
   }

   /**
    * Synchronized so concurrent callers load the key once and share it. After the bytes
    * constructors, keyProvider must be non-null here.
    */
   public final synchronized SessionKey getKey() {
      if (this.cachedKey == null) {
         this.cachedKey = this.keyProvider.load(this.payload.value).toSessionKey();
      }

      return this.cachedKey;
   }

   public SessionKeyHolder(Curve2 provider, SessionData data) {
      this(provider, data.bytes);
   }

   public SessionKeyHolder(Curve2 provider, byte[] payloadBytes) {
      this.keyProvider = provider;
      this.payload = new Payload(ImmutableUtils.copyOf(payloadBytes));
   }

   public SessionKeyHolder(SessionKey key) {
      this.cachedKey = key.toSessionKey();
      this.payload = new Payload(key.encoded());
   }
}
