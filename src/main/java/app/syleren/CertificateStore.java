package app.syleren;

/**
 * The type under which the key-wrapping cipher is registered and handed to SyleRenUnlocker; its
 * callers use it only as CipherEngine2, which does the wrapping.
 */
public interface CertificateStore {
}
