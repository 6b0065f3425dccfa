package app.syleren;

import javax.crypto.Cipher;

/** The cipher of the biometric key that a biometric prompt has to unlock before it is used. */
public final class CipherHandle {
    public final Cipher cipher;

    public CipherHandle(Cipher cipher) {
        Checks.checkNotNullParameter(cipher, "cipher");
        this.cipher = cipher;
    }
}
