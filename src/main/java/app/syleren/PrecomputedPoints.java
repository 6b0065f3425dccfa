package app.syleren;

/**
 * A table of precomputed points (kind 0) that a curve's createLookupTable packs: P256Curve's (kind
 * 11) holds 16 ints per point, the 8 limbs of x, then the 8 of y. Points come back affine (z = 1).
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

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final CurvePoint lookup(int index) {
        int[] x = new int[8];
        int[] y = new int[8];
        int pos = index * 16;
        for (int j = 0; j < 8; j++) {
            x[j] = this.table[pos + j];
            y[j] = this.table[pos + 8 + j];
        }
        return createPoint(x, y);
    }

    @Override
    public final CurvePoint constantTimeLookup(int index) {
        int[] x = new int[8];
        int[] y = new int[8];
        int pos = 0;
        for (int i = 0; i < this.size; i++) {
            // all ones for the wanted row, zero otherwise, so every row is read the same way
            int mask = ((i ^ index) - 1) >> 31;
            for (int j = 0; j < 8; j++) {
                x[j] ^= this.table[pos + j] & mask;
                y[j] ^= this.table[pos + 8 + j] & mask;
            }
            pos += 16;
        }
        return createPoint(x, y);
    }

    private CurvePoint createPoint(int[] x, int[] y) {
        return this.curve.createPoint(new Secp256R1FieldElement(x), new Secp256R1FieldElement(y), P256Curve.BASE_POINTS);
    }
}
