/*
 * Represents one value modulo the big integer Q as eight 32-bit words and implements field
 * arithmetic on those words. Each operation fills a newly allocated 8-word result and wraps it in
 * a new element. Full products use a 16-word buffer that P256Reduction.reduce folds back to eight
 * words. OFFSETS_A serves as the modulus word array in range checks, negation, inversion and
 * division. Only the BigInteger constructor checks the range; the int[] constructor stores its
 * array as given.
 */
package app.syleren;

import java.math.BigInteger;

public final class Secp256R1FieldElement extends AbstractFieldElement {
  /**
   * Built with signum 1, so the decoded bytes are read as an unsigned magnitude and Q is never
   * negative. It also sets getFieldSize and feeds hashCode.
   */
  public static final BigInteger Q = new BigInteger(1, Hex.decode(StringTable.StringLookup.get(1875)));

  /**
   * Shared with whoever passed the array to the int[] constructor, since no copy is made.
   */
  public final int[] values;

  public Secp256R1FieldElement(BigInteger bigInteger) {
    super(2);
    // Accepts only 0 <= x < Q. Null, negative values and anything at or above Q are refused before
    // conversion to words.
    if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(Q) >= 0) {
      throw new IllegalArgumentException("x value invalid for SecP256R1FieldElement");
    }
    int[] words = BuildersKt.toLimbs(bigInteger);
    // a value at or above the modulus is brought back into range once
    if (words[7] == -1) {
      // The cheap test on the top word gates the full multi-word comparison against OFFSETS_A.
      int[] modulus = P256Reduction.OFFSETS_A;
      if (BuildersKt.isGreaterOrEqual(words, modulus)) {
        BuildersKt.subtractInPlace(modulus, words);
      }
    }
    this.values = words;
  }

  /**
   * Keeps the given array itself, so later writes by the caller would change this element. Every
   * arithmetic method here passes a freshly allocated array.
   */
  public Secp256R1FieldElement(int[] words) {
    super(2);
    this.values = words;
  }

  @Override
  public final FieldElement add(FieldElement fieldElement) {
    int[] result = new int[8];
    int[] own = this.values;
    int[] other = ((Secp256R1FieldElement) fieldElement).values;
    // A carry out of the eight words, or a sum whose top word is all ones and that reaches
    // OFFSETS_A, is corrected by P256Reduction.increment. The && runs the full comparison only in
    // the all-ones case.
    if (BuildersKt.addLimbs(own, other, result) != 0 || (result[7] == -1 && BuildersKt.isGreaterOrEqual(result, P256Reduction.OFFSETS_A))) {
      P256Reduction.increment(result);
    }
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final FieldElement subtract(FieldElement fieldElement) {
    int[] result = new int[8];
    int[] own = this.values;
    int[] other = ((Secp256R1FieldElement) fieldElement).values;
    // Both the difference and any correction are computed inside addModulusIfNegative, which
    // writes into result.
    P256Reduction.addModulusIfNegative(own, other, result);
    return new Secp256R1FieldElement(result);
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Secp256R1FieldElement)) {
      return false;
    }
    Secp256R1FieldElement other = (Secp256R1FieldElement) obj;
    // Compares word contents, so elements built separately from the same value are equal.
    return BuildersKt.equalLimbs(this.values, other.values);
  }

  @Override
  public final int getFieldSize() {
    return Q.bitLength();
  }

  public final int hashCode() {
    // Q is a constant, so the hash depends only on the eight words, and equal elements hash alike.
    return Q.hashCode() ^ ImmutableUtils.hashIntArray(8, this.values);
  }

  @Override
  public final FieldElement negate() {
    int[] result = new int[8];
    int[] own = this.values;
    int zero = P256Reduction.isZero(own);
    int[] modulus = P256Reduction.OFFSETS_A;
    // For zero, the modulus is subtracted from itself, giving all-zero words rather than the
    // modulus, so -0 stays 0.
    if (zero != 0) {
      BuildersKt.subtractLimbs(modulus, modulus, result);
    } else {
      BuildersKt.subtractLimbs(modulus, own, result);
    }
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final FieldElement multiply(FieldElement fieldElement) {
    int[] result = new int[8];
    int[] other = ((Secp256R1FieldElement) fieldElement).values;
    int[] own = this.values;
    // The 8-by-8 word product needs sixteen words before reduce brings it back to eight.
    int[] product = new int[16];
    BuildersKt.multiplyLimbs(own, other, product);
    P256Reduction.reduce(product, result);
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final FieldElement divide(FieldElement fieldElement) {
    int[] result = new int[8];
    int[] other = ((Secp256R1FieldElement) fieldElement).values;
    // Applies the same MODULUS-based routine to the argument as invert() does, then multiplies the
    // 512-bit product by this value and reduces it back to eight words.
    Coroutines.modInverse(P256Reduction.OFFSETS_A, other, result);
    int[] own = this.values;
    int[] product = new int[16];
    // The product goes to a separate 16-word buffer, so result, which holds the inverse, can then
    // be overwritten by reduce.
    BuildersKt.multiplyLimbs(result, own, product);
    P256Reduction.reduce(product, result);
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final FieldElement invert() {
    int[] result = new int[8];
    int[] own = this.values;
    Coroutines.modInverse(P256Reduction.OFFSETS_A, own, result);
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final FieldElement sqrt() {
    int[] x = this.values;
    // 0 and 1 are their own square roots, so they skip the chain and return this element.
    if (!BuildersKt.isOneLimbs(x) && !BuildersKt.isZeroLimbs(x)) {
      // tt is scratch for every double-width product; t1 and t2 alternate as the running powers of
      // x.
      int[] tt = new int[16];
      int[] t1 = new int[8];
      int[] t2 = new int[8];
      // Taking squareRepeated(n, ...) as n squarings, t1 climbs through x^3, x^15, x^255,
      // x^(2^16-1) and x^(2^32-1). The last three rounds leave x^(2^254 - 2^222 + 2^190 + 2^94).
      BuildersKt.squareLimbs(x, tt);
      P256Reduction.reduce(tt, t1);
      BuildersKt.multiplyLimbs(t1, x, tt);
      P256Reduction.reduce(tt, t1);
      P256Reduction.squareRepeated(2, t1, t2, tt);
      BuildersKt.multiplyLimbs(t2, t1, tt);
      P256Reduction.reduce(tt, t2);
      P256Reduction.squareRepeated(4, t2, t1, tt);
      BuildersKt.multiplyLimbs(t1, t2, tt);
      P256Reduction.reduce(tt, t1);
      P256Reduction.squareRepeated(8, t1, t2, tt);
      BuildersKt.multiplyLimbs(t2, t1, tt);
      P256Reduction.reduce(tt, t2);
      P256Reduction.squareRepeated(16, t2, t1, tt);
      BuildersKt.multiplyLimbs(t1, t2, tt);
      P256Reduction.reduce(tt, t1);
      P256Reduction.squareRepeated(32, t1, t1, tt);
      BuildersKt.multiplyLimbs(t1, x, tt);
      P256Reduction.reduce(tt, t1);
      P256Reduction.squareRepeated(96, t1, t1, tt);
      BuildersKt.multiplyLimbs(t1, x, tt);
      P256Reduction.reduce(tt, t1);
      P256Reduction.squareRepeated(94, t1, t1, tt);
      // The candidate's square is written to t2, so t1 stays intact as the root to return.
      BuildersKt.squareLimbs(t1, tt);
      P256Reduction.reduce(tt, t2);
      // the candidate is a root only if its square gives back the value
      return BuildersKt.equalLimbs(x, t2) ? new Secp256R1FieldElement(t1) : null;
    }
    return this;
  }

  @Override
  public final FieldElement square() {
    int[] result = new int[8];
    int[] own = this.values;
    int[] product = new int[16];
    BuildersKt.squareLimbs(own, product);
    P256Reduction.reduce(product, result);
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final boolean testBitZero() {
    // True only when isOdd returns exactly 1.
    return BuildersKt.isOdd(this.values) == 1;
  }

  @Override
  public final BigInteger toBigInteger() {
    return BuildersKt.toBigInteger(this.values);
  }

  @Override
  public final FieldElement twice() {
    int[] result = new int[8];
    int[] own = this.values;
    // Uses the same correction rule as add, applied to the doubled value.
    if (LazyKt.doubleLimbs(8, own, result) != 0 || (result[7] == -1 && BuildersKt.isGreaterOrEqual(result, P256Reduction.OFFSETS_A))) {
      P256Reduction.increment(result);
    }
    return new Secp256R1FieldElement(result);
  }

  @Override
  public final boolean isZero() {
    return BuildersKt.isZeroLimbs(this.values);
  }

  @Override
  public final boolean isOne() {
    return BuildersKt.isOneLimbs(this.values);
  }
}
