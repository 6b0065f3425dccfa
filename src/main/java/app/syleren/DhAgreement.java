/*
 * A mutable holder whose two fields stay null until they are set; ONE is a shared BigInteger for
 * 1.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * State of one Diffie-Hellman agreement: our private key and its group. DhHelper.deriveSharedSecret
 * fills it and computes the shared value from it.
 */
public final class DhAgreement {
    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public DhPrivateKeyParams privateKey;
    public DhDomainParams params;
}
