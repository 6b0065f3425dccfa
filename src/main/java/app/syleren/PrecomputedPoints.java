/*
 * Holds a packed point table and rebuilds one point per call, by direct indexing or by a scan that
 * touches every row. A row is x then y, each coordinate n ints (limbs) or n longs
 * (wordsPerCoordinate), so row i starts at i * n * 2. The constructor used decides whether table
 * or words is read. selector decides the coordinate width, the field element class and the curve
 * constants.
 */
package app.syleren;

/**
 * A table of precomputed points (kind 0) that a prime curve's createLookupTable packs, x's limbs
 * then y's per point: P256Curve's (kind 11) and EcCurve's (kind 10) with 8 limbs a coordinate,
 * Curve192's (kind 7) with 6.
 * Points come back affine (z = 1). The binary-field curves pack theirs into 64-bit words (long[]
 * table): Sect113Curve (14) and BinaryCurve113 (15) with 2 words a coordinate, Binary131Curve (17),
 * Sect163Curve (19) and Sect163K1Curve (20) with 3, BinaryField239Curve (25) with 4,
 * BinaryFieldCurve (26) with 5 and Sect409k1Curve (29) with 7.
 */
public final class PrecomputedPoints extends FieldElement {
    public final Curve2 curve;
    /**
     * The row count; constantTimeLookup scans exactly this many rows.
     */
    public final int size;
    public final int[] table;
    /**
     * The kind number listed in the class comment; every size and type choice switches on it.
     */
    public final int selector;
    /** The binary-field curves' table (null for the int[] ones). */
    public final long[] words;

    public PrecomputedPoints(Curve2 curve, int size, int[] table, int selector) {
        super(0);
        this.curve = curve;
        this.size = size;
        this.table = table;
        this.selector = selector;
        this.words = null;
    }

    public PrecomputedPoints(Curve2 curve, int size, long[] words, int selector) {
        super(0);
        this.curve = curve;
        this.size = size;
        this.table = null;
        this.selector = selector;
        this.words = words;
    }

    /** The limbs of one coordinate in this table. */
    private int limbs() {
        // Only kind 7 uses 6 ints; every other int[] kind is read as 8.
        return this.selector == 7 ? 6 : 8;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final CurvePoint lookup(int index) {
        if (this.words != null) {
            int n = wordsPerCoordinate();
            long[] x = new long[n];
            long[] y = new long[n];
            // Fresh arrays each call, so the table itself is never handed out. With 3 words per
            // coordinate, row 2 is words 12..17: x at 12..14 and y at 15..17.
            System.arraycopy(this.words, index * n * 2, x, 0, n);
            System.arraycopy(this.words, index * n * 2 + n, y, 0, n);
            return createPoint(x, y);
        }
        int n = limbs();
        int[] x = new int[n];
        int[] y = new int[n];
        // For kind 7, index 3 starts at 36: x at 36..41 and y at 42..47.
        int pos = index * n * 2;
        for (int j = 0; j < n; j++) {
            x[j] = this.table[pos + j];
            y[j] = this.table[pos + n + j];
        }
        return createPoint(x, y);
    }

    @Override
    public final CurvePoint constantTimeLookup(int index) {
        if (this.words != null) {
            int n = wordsPerCoordinate();
            long[] x = new long[n];
            long[] y = new long[n];
            int pos = 0;
            for (int i = 0; i < this.size; i++) {
                // The int mask is sign-extended to long, so -1 sets all 64 bits.
                long mask = ((i ^ index) - 1) >> 31;
                for (int j = 0; j < n; j++) {
                    x[j] ^= this.words[pos + j] & mask;
                    y[j] ^= this.words[pos + n + j] & mask;
                }
                pos += n * 2;
            }
            return createPoint(x, y);
        }
        int n = limbs();
        int[] x = new int[n];
        int[] y = new int[n];
        int pos = 0;
        // For i == index, (0 - 1) >> 31 is -1. For any other pair of non-negative ints the XOR is
        // positive and the shift gives 0. An index outside 0..size-1 matches no row and gives
        // all-zero coordinates.
        for (int i = 0; i < this.size; i++) {
            // all ones for the wanted row, zero otherwise, so every row is read the same way
            int mask = ((i ^ index) - 1) >> 31;
            for (int j = 0; j < n; j++) {
                // XOR into zeroed arrays: only the masked row adds anything.
                x[j] ^= this.table[pos + j] & mask;
                y[j] ^= this.table[pos + n + j] & mask;
            }
            pos += n * 2;
        }
        return createPoint(x, y);
    }

    private CurvePoint createPoint(int[] x, int[] y) {
        if (this.selector == 7) {
            // Each kind also passes its own curve's constants to createPoint.
            return this.curve.createPoint(new Curve192FieldElement(x), new Curve192FieldElement(y), Curve192.basePoints);
        }
        if (this.selector == 10) {
            return this.curve.createPoint(new FieldElement256(x), new FieldElement256(y), EcCurve.constants);
        }
        // Every int[] kind other than 7 and 10 is built as kind 11.
        return this.curve.createPoint(new Secp256R1FieldElement(x), new Secp256R1FieldElement(y), P256Curve.BASE_POINTS);
    }

    /** The words of one coordinate in a binary-field curve's table. */
    private int wordsPerCoordinate() {
        switch (this.selector) {
            case 14:
            case 15:
                return 2;
            case 25:
                return 4;
            case 26:
                return 5;
            case 29:
                return 7;
            default:
                // Kinds 17, 19 and 20, and any unlisted kind, use 3 words.
                return 3;
        }
    }

    private CurvePoint createPoint(long[] x, long[] y) {
        switch (this.selector) {
            case 14:
                return this.curve.createPoint(new GF2m113Element(x), new GF2m113Element(y), Sect113Curve.presetCurves);
            case 15:
                return this.curve.createPoint(new GF2m113Element(x), new GF2m113Element(y), BinaryCurve113.DEFAULT_ELEMENTS);
            case 17:
                return this.curve.createPoint(new Binary131Element(x), new Binary131Element(y), Binary131Curve.precomputedCurves);
            case 19:
                return this.curve.createPoint(new Sect163Element(x), new Sect163Element(y), Sect163Curve.presetCurves);
            case 20:
                return this.curve.createPoint(new Sect163Element(x), new Sect163Element(y), Sect163K1Curve.AFFINE_ZS);
            case 25:
                return this.curve.createPoint(new Sect239FieldElement(x), new Sect239FieldElement(y), BinaryField239Curve.precomputedPoints);
            case 26:
                return this.curve.createPoint(new Sect283FieldElement(x), new Sect283FieldElement(y), BinaryFieldCurve.defaultPoints);
            default:
                // Any long[] kind not listed above is built as kind 29.
                return this.curve.createPoint(new Sect409FieldElement(x), new Sect409FieldElement(y), Sect409k1Curve.DEFAULT_POINTS);
        }
    }
}
