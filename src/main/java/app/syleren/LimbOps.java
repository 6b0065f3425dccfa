/*
 * Thin forwards to IntLimbs for six-limb values: conversion to and from BigInteger, comparison,
 * add and subtract with carry or borrow, equality, and zero and one tests. Arrays passed in are
 * expected to hold six limbs; only fromBigInteger fixes the length itself.
 */
package app.syleren;

import java.math.BigInteger;

/** The 192-bit limb steps of FieldElementP192 (six 32-bit limbs, little-endian). */
public final class LimbOps {
    private LimbOps() {
    }

    public static int[] fromBigInteger(BigInteger value) {
        return IntLimbs.fromBigInteger(6, value);
    }

    public static BigInteger toBigInteger(int[] x) {
        return IntLimbs.toBigInteger(x);
    }

    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return IntLimbs.gte(x, y);
    }

    /** z -= x; returns the borrow. */
    public static int subtractInPlace(int[] x, int[] z) {
        return IntLimbs.subtractFrom(x, z);
    }

    /** z = x + y; returns the carry. */
    public static int addLimbs(int[] x, int[] y, int[] z) {
        return IntLimbs.add(x, y, z);
    }

    /** z = x - y (the element's negation as modulus - value); returns the borrow. */
    public static int multiplyLimbs(int[] x, int[] y, int[] z) {
        return IntLimbs.subtract(x, y, z);
    }

    public static boolean equalLimbs(int[] x, int[] y) {
        return IntLimbs.equal(x, y);
    }

    public static boolean isZeroLimbs(int[] x) {
        return IntLimbs.isZero(x);
    }

    public static boolean isOneLimbs(int[] x) {
        return IntLimbs.isOne(x);
    }

    public static int lowBit(int[] x) {
        // Reads the least significant bit from limb 0, since limbs are little-endian; for example,
        // 5 in limb 0 gives 1, so the value is odd.
        return x[0] & 1;
    }
}
