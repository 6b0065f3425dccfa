package app.syleren;

/**
 * A table of precomputed points (kind 0) that a prime curve's createLookupTable packs, x's limbs
 * then y's per point: P256Curve's (kind 11) with 8 limbs a coordinate, Curve192's (kind 7) with 6.
 * Points come back affine (z = 1).
 */
public final class PrecomputedPoints extends FieldElement {
    public final Curve2 curve;
    public final int size;
    public final int[] table;
    public final int selector;

    public PrecomputedPoints(Curve2 curve, int size, int[] table, int selector) {
        super(0);
        this.curve = curve;
        this.size = size;
        this.table = table;
        this.selector = selector;
    }

    /** The limbs of one coordinate in this table. */
    private int limbs() {
        return this.selector == 7 ? 6 : 8;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final CurvePoint lookup(int index) {
        int n = limbs();
        int[] x = new int[n];
        int[] y = new int[n];
        int pos = index * n * 2;
        for (int j = 0; j < n; j++) {
            x[j] = this.table[pos + j];
            y[j] = this.table[pos + n + j];
        }
        return createPoint(x, y);
    }

    @Override
    public final CurvePoint constantTimeLookup(int index) {
        int n = limbs();
        int[] x = new int[n];
        int[] y = new int[n];
        int pos = 0;
        for (int i = 0; i < this.size; i++) {
            // all ones for the wanted row, zero otherwise, so every row is read the same way
            int mask = ((i ^ index) - 1) >> 31;
            for (int j = 0; j < n; j++) {
                x[j] ^= this.table[pos + j] & mask;
                y[j] ^= this.table[pos + n + j] & mask;
            }
            pos += n * 2;
        }
        return createPoint(x, y);
    }

    private CurvePoint createPoint(int[] x, int[] y) {
        if (this.selector == 7) {
            return this.curve.createPoint(new Curve192FieldElement(x), new Curve192FieldElement(y), Curve192.basePoints);
        }
        return this.curve.createPoint(new Secp256R1FieldElement(x), new Secp256R1FieldElement(y), P256Curve.BASE_POINTS);
    }
}
