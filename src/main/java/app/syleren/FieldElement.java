/*
 * Gives every curve object one abstract type and a kind tag. Each primitive defaults to an
 * exception that names the class and the kind. Field elements supply toBigInteger, getFieldSize
 * and the add, negate, multiply, invert and sqrt primitives. Subtraction, division, squaring,
 * doubling, tripling and the mixed products then follow by composition, and the zero, one and
 * parity tests and the encoding read toBigInteger. Points, multipliers and tables override only
 * their own group.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * Common base of the curve arithmetic's parts: precomputed point tables (kind 0), point multipliers
 * (kind 1), field elements (kind 2) and points (kind 3, CurvePoint: the wNAF tables of SheetState
 * and StateCopier hold points under this type). Each kind overrides the members that belong to it; a member
 * called on a kind that doesn't have it throws UnsupportedOperationException. The compound field
 * operations are built here from the primitive ones, so an element only overrides them where it
 * has a faster form.
 */
public abstract class FieldElement {
    public final int kind;
    /** A point's x coordinate (kind 3); null for the other kinds. */
    public final FieldElement xCoord;

    public FieldElement(int kind) {
        this(kind, null);
    }

    /**
     * Protected, so only a subclass can pass an x coordinate; the public constructor leaves it
     * null.
     */
    protected FieldElement(int kind, FieldElement xCoord) {
        this.kind = kind;
        this.xCoord = xCoord;
    }

    /**
     * Builds the exception without throwing it, so each stub reads "throw unsupported(...)". The
     * message names the concrete class, e.g. "FieldElement256 (kind 2) has no trace".
     */
    private UnsupportedOperationException unsupported(String member) {
        return new UnsupportedOperationException(getClass().getSimpleName() + " (kind " + kind + ") has no " + member);
    }

    // --- field elements (kind 2) ---

    public BigInteger toBigInteger() {
        throw unsupported("toBigInteger");
    }

    public int getFieldSize() {
        throw unsupported("getFieldSize");
    }

    /** The number of bits a coordinate of this field takes when encoded: the field's size. */
    public int bitLength() {
        // Same value as getFieldSize, so it also throws on kinds without a field size.
        return getFieldSize();
    }

    public FieldElement add(FieldElement other) {
        throw unsupported("add");
    }

    public FieldElement addOne() {
        throw unsupported("addOne");
    }

    public FieldElement negate() {
        throw unsupported("negate");
    }

    public FieldElement multiply(FieldElement other) {
        throw unsupported("multiply");
    }

    public FieldElement invert() {
        throw unsupported("invert");
    }

    /** Returns a square root, or null when this element has none. */
    public FieldElement sqrt() {
        throw unsupported("sqrt");
    }

    public FieldElement subtract(FieldElement other) {
        // a - b computed as a + (-b): one negate and one add unless a subclass overrides it.
        return add(other.negate());
    }

    public FieldElement divide(FieldElement other) {
        // a / b computed as a * b^-1, so what dividing by zero does depends on the subclass's
        // invert.
        return multiply(other.invert());
    }

    public FieldElement square() {
        // A subclass with a dedicated squaring overrides this to skip the general multiply.
        return multiply(this);
    }

    public FieldElement twice() {
        return add(this);
    }

    public FieldElement threeTimes() {
        // 3a computed as 2a + a, two additions, e.g. 5 gives 10 and then 15.
        return twice().add(this);
    }

    /** this * b - x * y */
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        // Without an override this takes two multiplies and one subtraction.
        return multiply(b).subtract(x.multiply(y));
    }

    /** this * b + x * y */
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        return multiply(b).add(x.multiply(y));
    }

    /** this^2 - x * y */
    public FieldElement squareMinusProduct(FieldElement x, FieldElement y) {
        return square().subtract(x.multiply(y));
    }

    /** this^2 + x * y */
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        return square().add(x.multiply(y));
    }

    /** Squares this element pow times in a row. */
    public FieldElement squarePow(int pow) {
        // pow 0 returns this element itself; pow 3 gives ((x^2)^2)^2 = x^8, i.e. x^(2^pow).
        FieldElement r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    public boolean isZero() {
        // Rests on toBigInteger, so it throws on kinds that lack it.
        return toBigInteger().signum() == 0;
    }

    public boolean isOne() {
        // Also requires a positive field size, so a kind that reports size 0 never counts as one.
        return getFieldSize() > 0 && toBigInteger().equals(BigInteger.ONE);
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    /** The big-endian bytes of this element, padded to the field's byte length. */
    public byte[] getEncoded() {
        // Rounds bits up to whole bytes: a 256-bit field gives (256 + 7) / 8 = 32 bytes, and a
        // 255-bit field also gives 32.
        int length = (getFieldSize() + 7) / 8;
        byte[] raw = toBigInteger().toByteArray();
        byte[] out = new byte[length];
        // toByteArray may carry a leading sign byte or be shorter than the field
        int copy = Math.min(raw.length, length);
        // Copies the low copy bytes of raw to the end of out. A 33-byte raw with a sign byte loses
        // its first byte; a 30-byte raw gets two zero bytes in front.
        System.arraycopy(raw, raw.length - copy, out, length - copy, copy);
        return out;
    }

    // --- binary-field elements ---

    /** The trace of this element over GF(2): 0 or 1. */
    public int trace() {
        throw unsupported("trace");
    }

    /** The half-trace, a solution z of z^2 + z = this when the trace is 0 (odd field degree). */
    public FieldElement halfTrace() {
        throw unsupported("halfTrace");
    }

    /** Whether trace() is cheap for this field. */
    public boolean hasFastTrace() {
        // Defaults to false; a field whose trace is cheap overrides it.
        return false;
    }

    // --- point multipliers (kind 1) ---

    /** k * p; this plain form doubles and adds, multipliers with tables override it. */
    public CurvePoint multiplyPoint(CurvePoint p, BigInteger k) {
        // Delegates entirely to the point's own multiply, so this base form adds no
        // precomputation.
        return p.multiply(k);
    }

    // --- precomputed point tables (kind 0) ---

    public int getSize() {
        throw unsupported("getSize");
    }

    /** The point at index, read directly. */
    public Object lookup(int index) {
        throw unsupported("lookup");
    }

    /** The point at index, read by touching every entry so the index doesn't show in the timing. */
    public Object constantTimeLookup(int index) {
        throw unsupported("constantTimeLookup");
    }

    // --- points (kind 3): CurvePoint overrides these ---

    public boolean isInfinity() {
        throw unsupported("isInfinity");
    }

    public FieldElement normalize() {
        throw unsupported("normalize");
    }

    public FieldElement getYCoord() {
        throw unsupported("getYCoord");
    }

    public FieldElement getZCoord() {
        throw unsupported("getZCoord");
    }

    /** The point with its x multiplied by scale (an endomorphism's map, a table's common scale). */
    public FieldElement scaleX(FieldElement scale) {
        throw unsupported("scaleX");
    }

    public FieldElement scaleY(FieldElement scale) {
        throw unsupported("scaleY");
    }
}
