/*
 * Holds precomputed curve points in a flat long array, 18 words per row: nine words of x followed
 * by nine of y. lookup copies one row directly. constantTimeLookup reads every row and keeps only
 * the requested one through a mask, so its memory accesses do not depend on the index. Both wrap
 * the words in GF2m571Element values and build the point through the curve object that selector
 * picks.
 */
package app.syleren;

public final class LookupTable extends FieldElement {
    /**
     * Row k starts at index 18k.
     */
    public final long[] data;
    public final int size;
    public final Curve2 table;
    /**
     * 0 makes both lookups cast table to CurveParams; any other value casts it to CurveParamsAlt.
     */
    public final int selector;

    public LookupTable(Curve2 curve, int n, long[] array, int i) {
        super(0);
        this.selector = i;
        this.table = curve;
        this.size = n;
        this.data = array;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final CurvePoint constantTimeLookup(int index) {
        int i7 = 0;
        switch (this.selector) {
            case 0: {
                long[] bArr3 = new long[9];
                long[] bArr4 = new long[9];

                // Visits every row up to size whatever the index, so an index outside 0..size-1
                // matches no row and yields all-zero coordinates.
                for (int i8 = 0; i8 < this.size; i8++) {
                    // all ones for the wanted row, zero otherwise
                    long j3 = ((i8 ^ index) - 1) >> 31;
                    for (int i9 = 0; i9 < 9; i9++) {
                        // For index 2, row i8 = 2 gives (0 - 1) >> 31 = -1, while row i8 = 3 gives
                        // (1 - 1) >> 31 = 0. Only row 2 survives the XOR.
                        bArr3[i9] = bArr3[i9] ^ (this.data[i7] & j3);
                        bArr4[i9] = bArr4[i9] ^ (this.data[i7 + 9] & j3);
                        i7 += 1;
                    }
                    // Skips the nine y words already read through the i7 + 9 offset, which moves
                    // i7 to the start of the next row.
                    i7 += 9;
                }
                return ((CurveParams)this.table).createPoint(new GF2m571Element(bArr3),
                        new GF2m571Element(bArr4), CurveParams.DEFAULT_ZS);
            }
            default:{
                long[] bArr3 = new long[9];
                long[] bArr4 = new long[9];

                for (int i8 = 0; i8 < this.size; i8++) {
                    long j3 = ((i8 ^ index) - 1) >> 31;
                    for (int i9 = 0; i9 < 9; i9++) {
                        bArr3[i9] = bArr3[i9] ^ (this.data[i7] & j3);
                        bArr4[i9] = bArr4[i9] ^ (this.data[i7 + 9] & j3);
                        i7 += 1;
                    }
                    i7 += 9;
                }
                return ((CurveParamsAlt)this.table).createPoint(new GF2m571Element(bArr3),
                        new GF2m571Element(bArr4), CurveParamsAlt.DEFAULT_ZS);
            }
        }
    }

    @Override
    public final CurvePoint lookup(int index) {
        switch (this.selector) {
            case 0: {
                long[] bArr = new long[9];//x
                long[] bArr2 = new long[9];//y
                // size is not consulted here. An index whose row lies outside the array throws
                // ArrayIndexOutOfBoundsException.
                int startIdx = index * 18;
                for (int i3 = 0; i3 < 9; i3++) {
                    bArr[i3] = this.data[startIdx + i3];
                    bArr2[i3] = this.data[startIdx + 9 + i3];
                }
                return ((CurveParams)this.table).createPoint(new GF2m571Element(bArr),
                        new GF2m571Element(bArr2),
                        CurveParams.DEFAULT_ZS);
            }
            default: {
                long x[] = new long[9];
                long y[] = new long[9];
                int startIdx = index * 18;
                for (int i = 0; i < 9; i++) {
                    int a = startIdx + i;
                    x[i] = this.data[a];
                    y[i] = this.data[startIdx + 9 + i];
                }
                return ((CurveParamsAlt) this.table).createPoint(
                        new GF2m571Element(x),
                        new GF2m571Element(y),
                        CurveParamsAlt.DEFAULT_ZS);
            }
        }
    }
}
