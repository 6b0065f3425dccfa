/*
 * Null-checks both arguments, then range-checks the public value against the group's prime before
 * storing both.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * A Diffie-Hellman public value y = g^x mod p of its group. Values outside 2 to p - 2 would let
 * the other side force a trivial shared secret, so they are refused here.
 */
public final class DhPublicKeyParams extends DhKeyParams {
    public final BigInteger publicValue;
    public final DhDomainParams params;

    public DhPublicKeyParams(BigInteger publicValue, DhDomainParams params) {
        super(false);
        Checks.checkNotNullParameter(publicValue, "publicValue");
        Checks.checkNotNullParameter(params, "params");
        BigInteger two = BigIntegerConstants2.TWO;
        // Both bounds are inclusive: for p = 23, the values 2 through 21 are accepted, while 0, 1,
        // 22 and anything above are refused.
        if (publicValue.compareTo(two) < 0 || publicValue.compareTo(params.prime.subtract(two)) > 0) {
            throw new IllegalArgumentException("invalid DH public key");
        }
        this.publicValue = publicValue;
        this.params = params;
    }
}
