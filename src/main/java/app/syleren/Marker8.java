package app.syleren;

/**
 * The store of the certificate pins that servers announce (BarcodeFormatMapper): host name to the
 * SHA-256 digests of the public keys it may present. The pinning interceptor adds to it and the
 * trust manager reads it.
 */
public interface Marker8 {
}
