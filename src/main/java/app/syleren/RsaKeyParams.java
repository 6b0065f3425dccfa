/*
 * An immutable pair of a random source and a prime-test certainty. Only the random source is
 * null-checked; certainty is stored without a range check.
 */
package app.syleren;

import java.security.SecureRandom;

/**
 * Parameters of an RSA key generation: the random source of the primes and the certainty that
 * their probable-prime tests must reach.
 */
public final class RsaKeyParams {
    public final SecureRandom random;
    public final int certainty;

    public RsaKeyParams(SecureRandom random, int certainty) {
        Checks.checkNotNullParameter(random, "random");
        this.random = random;
        this.certainty = certainty;
    }
}
