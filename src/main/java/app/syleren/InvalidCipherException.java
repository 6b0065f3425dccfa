package app.syleren;

/**
 * Checked: a cipher's final block could not be completed (bad padding or a broken ciphertext).
 */
public class InvalidCipherException extends CryptoException {
    public InvalidCipherException(String message) {
        super(message);
    }
}
