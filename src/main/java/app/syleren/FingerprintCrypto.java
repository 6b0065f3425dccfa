/*
 * Holds the one crypto primitive a fingerprint authentication unlocks. Each constructor takes one
 * kind and sets the other two fields to null, so a reader finds the kind in use by checking which
 * field is non-null.
 */
package app.syleren;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto object of a fingerprint authentication: exactly one of cipher, signature and mac is
 * set, the one the authentication unlocks.
 */
public final class FingerprintCrypto {
    public final Signature signature;
    public final Cipher cipher;
    public final Mac mac;

    public FingerprintCrypto(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
    }

    public FingerprintCrypto(Cipher cipher) {
        this.cipher = cipher;
        this.signature = null;
        this.mac = null;
    }

    public FingerprintCrypto(Mac mac) {
        this.mac = mac;
        this.cipher = null;
        this.signature = null;
    }
}
