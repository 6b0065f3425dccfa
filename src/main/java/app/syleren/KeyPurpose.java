/*
 * Lists ten key purposes; ordinals follow declaration order, from AGREEMENT at 0 to ANY at 9.
 */
package app.syleren;

public enum KeyPurpose {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY;

    KeyPurpose() {
    }
}
