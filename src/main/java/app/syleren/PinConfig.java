package app.syleren;

/**
 * What the trust manager pins a server's certificate against (PinState): kind 0 compares the
 * digest of the leaf's public key with the pins kept for its names, kind 1 the digest of the whole
 * leaf certificate.
 */
public interface PinConfig {
}
