/*
 * Pairs a private value x with its group. It sets the DhKeyParams flag to true and requires both
 * arguments to be non-null.
 */
package app.syleren;

import java.math.BigInteger;

/** A Diffie-Hellman private value x of its group. */
public final class DhPrivateKeyParams extends DhKeyParams {
    public final BigInteger privateValue;
    public final DhDomainParams params;

    public DhPrivateKeyParams(BigInteger privateValue, DhDomainParams params) {
        super(true);
        Checks.checkNotNullParameter(privateValue, "privateValue");
        Checks.checkNotNullParameter(params, "params");
        this.privateValue = privateValue;
        this.params = params;
    }
}
