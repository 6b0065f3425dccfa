/*
 * Wraps exactly one unlocked primitive: each constructor sets its own kind and nulls the other
 * three, so a caller finds the kind by seeing which getter is non-null. The fields are public and
 * final, and the getters just return them.
 */
package app.syleren;

import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto object a biometric authentication unlocked: one of a cipher, a signature, a MAC or
 * (API 30 and above) an identity credential; the others are null.
 */
public final class CryptoResult {
    public final Signature signature;
    public final Cipher cipher;
    public final Mac mac;
    public final IdentityCredential identityCredential;

    /**
     * No argument is checked, so passing null leaves all four fields null.
     */
    public CryptoResult(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = null;
    }

    public CryptoResult(Cipher cipher) {
        this.signature = null;
        this.cipher = cipher;
        this.mac = null;
        this.identityCredential = null;
    }

    public CryptoResult(Mac mac) {
        this.signature = null;
        this.cipher = null;
        this.mac = mac;
        this.identityCredential = null;
    }

    public CryptoResult(IdentityCredential identityCredential) {
        this.signature = null;
        this.cipher = null;
        this.mac = null;
        this.identityCredential = identityCredential;
    }

    /**
     * Non-null only when built with the Signature constructor; the other getters follow the same
     * rule for their kinds.
     */
    public final Signature getSignature() {
        return signature;
    }

    public final Cipher getCipher() {
        return cipher;
    }

    public final Mac getMac() {
        return mac;
    }

    public final IdentityCredential getIdentityCredential() {
        return identityCredential;
    }
}
