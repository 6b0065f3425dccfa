/*
 * One-method contract for a two-way byte transform; the boolean picks the direction.
 */
package app.syleren;

/**
 * A reversible cipher over byte arrays (KeystoreCipher keeps its key in the platform key store):
 * transform(true, x) encrypts, transform(false, y) gives back what was encrypted.
 */
public interface NetworkService {
    byte[] transform(boolean encrypt, byte[] input);
}
