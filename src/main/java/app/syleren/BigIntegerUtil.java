/*
 * Gathers constants shared by the prime-generation code, and computes once, when the class loads,
 * the product of small odd primes used to sieve candidates.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

/**
 * BigInteger helpers of the key generation: the small constants, and the sieve that keeps prime
 * candidates free of small factors before the probable-prime test.
 */
public abstract class BigIntegerUtil {
    public static final BigInteger ZERO = BigIntegers.ZERO;
    public static final BigInteger ONE = BigIntegers.ONE;
    public static final BigInteger TWO = BigIntegers.TWO;
    public static final BigInteger THREE = BigInteger.valueOf(3L);

    /** Candidates longer than this are sieved (its square root bounds the sieved primes). */
    public static final int SIEVE_MIN_BITS = 20;

    /** The largest prime of the sieve. */
    public static final int MAX_SMALL_PRIME = 743;

    /** Product of the odd primes up to MAX_SMALL_PRIME: a candidate sharing no factor with it has none of them. */
    public static final BigInteger SMALL_PRIMES_PRODUCT;

    static {
        // Walks the odd n from 3 to 743 and multiplies in those that test prime, so the product is
        // 3 * 5 * 7 * 11 * ... * 743. The prime 2 is never included, because even n are never
        // tested.
        BigInteger product = ONE;
        for (int n = 3; n <= MAX_SMALL_PRIME; n += 2) {
            if (BigInteger.valueOf(n).isProbablePrime(100)) {
                product = product.multiply(BigInteger.valueOf(n));
            }
        }
        SMALL_PRIMES_PRODUCT = product;
    }

    /** Random bytes holding at most bitLength bits. */
    public static byte[] randomBytes(int bitLength, SecureRandom random) {
        // Delegates to RandomHelper, which applies the bit bound.
        return RandomHelper.randomBytes(bitLength, random);
    }
}
