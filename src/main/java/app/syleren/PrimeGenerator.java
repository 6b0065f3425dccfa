/*
 * Generates a random probable prime of a requested bit length for RSA key generation, taking
 * randomness and certainty from params, which must be set before the call. Each attempt draws an
 * odd, full-length candidate. It is skipped if it is 1 modulo the public exponent or its square is
 * below the third argument. The number of Miller-Rabin rounds is then scaled to the candidate's
 * size and certainty before the final checks for small factors, Miller-Rabin and gcd(e, p-1). If
 * every attempt fails, an IllegalStateException is thrown.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.syleren.StringTable;

public final class PrimeGenerator {
    public static final BigInteger ONE = BigInteger.valueOf(1L);

    public RsaKeyParams params;

    public final BigInteger generatePrime(int bitLength, BigInteger publicExponent, BigInteger pSub1Gcd) {
        // Attempts are capped at five per bit, e.g. 2560 for a 512-bit prime.
        for (int i = 0; i != bitLength * 5; i++) {
            SecureRandom random = this.params.random;
            // bitLength 0 skips the loop and ends in the IllegalStateException below; 1 or a
            // negative value throws here on the first attempt.
            if (bitLength < 2) {
                BigInteger zero = BigIntegerUtil.ZERO;
                throw new IllegalArgumentException(StringTable.lookup(478));
            }
            BigInteger prime = BigIntegerUtil.TWO;
            int midIterations = 7;
            // The only 2-bit primes are 2 and 3; the sign of one random int picks between them.
            if (bitLength == 2) {
                if (random.nextInt() >= 0) {
                    prime = BigIntegerUtil.THREE;
                }
            } else {
                BigInteger candidate;
                do {
                    // If randomBytes returns 2 bytes for bitLength 12, there are 16 - 12 = 4
                    // surplus bits, so the top-bit mask below is 1 << 3, which is the candidate's
                    // bit 11.
                    byte[] bytes = BigIntegerUtil.randomBytes(bitLength, random);
                    // set the top bit so the candidate has the full bit length, and make it odd
                    bytes[0] = (byte) ((byte) (1 << 7 - (bytes.length * 8 - bitLength)) | bytes[0]);
                    bytes[bytes.length - 1] |= 1;
                    candidate = new BigInteger(1, bytes);
                    // Above SIEVE_MIN_BITS, the candidate is stepped by 2 (prime still holds TWO
                    // here) until it shares no factor with SMALL_PRIMES_PRODUCT, so it stays odd.
                    if (bitLength > BigIntegerUtil.SIEVE_MIN_BITS) {
                        for (; !candidate.gcd(BigIntegerUtil.SMALL_PRIMES_PRODUCT).equals(BigIntegerUtil.ONE); candidate = candidate.add(prime)) {}
                    }
                } while (!candidate.isProbablePrime(1));
                // isProbablePrime(1) only screens, with an error bound of 1/2; the stronger tests
                // follow below.
                prime = candidate;
            }
            // p mod e equal to 1 means e divides p-1, so such candidates are skipped before any
            // expensive test.
            BigInteger remainder = prime.mod(publicExponent);
            if (!remainder.equals(ONE) && prime.multiply(prime).compareTo(pSub1Gcd) >= 0) {
                int primeBits = prime.bitLength();
                int certainty = this.params.certainty;
                int iterations = 4;
                // From 1536 bits up, certainty 100 or below gives 3 rounds, 101 to 128 gives 4,
                // and higher values give 4 + (certainty - 127)/2.
                if (primeBits >= 1536) {
                    if (certainty <= 100) {
                        iterations = 3;
                    } else if (certainty > 128) {
                        certainty -= 127;
                        iterations = 4 + certainty / 2;
                    }
                } else if (primeBits >= 1024) {
                    // For example, 1024 bits with certainty 120 gives 120 - 111 = 9, and 9/2 = 4,
                    // so 5 + 4 = 9 rounds.
                    if (certainty > 100) {
                        if (certainty <= 112) {
                            iterations = 5;
                        } else {
                            certainty -= 111;
                            iterations = certainty / 2 + 5;
                        }
                    }
                } else if (primeBits >= 512) {
                    if (certainty <= 80) {
                        midIterations = 5;
                    } else if (certainty > 100) {
                        certainty -= 99;
                        midIterations = 7 + certainty / 2;
                    }
                    iterations = midIterations;
                } else if (certainty <= 80) {
                    iterations = 40;
                } else {
                    certainty -= 79;
                    iterations = certainty / 2 + 40;
                }
                // A candidate is returned only if it has no small factors, passes the chosen
                // Miller-Rabin rounds and has gcd(e, p-1) equal to 1; otherwise the next attempt
                // starts.
                if (!org.bouncycastle.math.Primes.hasAnySmallFactors(prime) && org.bouncycastle.math.Primes.isMRProbablePrime(prime, this.params.random, iterations)
                        && publicExponent.gcd(prime.subtract(ONE)).equals(ONE)) {
                    return prime;
                }
            }
        }
        throw new IllegalStateException("unable to generate prime number for RSA key");
    }
}
