package app.syleren;

import java.math.BigInteger;

import guard.StringLookup;

public final class BinaryCurve113 extends BinaryCurve {
    public static final S[] DEFAULT_ELEMENTS = new S[]{new L80(ly.j)};
    public final Ey infinity = new Ey(this, null, null, 2);

    /**
     * The field size 113 also appears in l(). The two must stay equal.
     */
    public BinaryCurve113() {
        super(113, 9, 0, 0);
        // Signum 1 reads the decoded bytes as an unsigned magnitude, so a high leading bit never
        // makes the value negative.
        this.b = new L80(new BigInteger(1, UG.a(StringLookup.get(1152))));
        this.c = new L80(new BigInteger(1, UG.a("0095E9A9EC9B297BD4BF36E059184F")));
        this.d = new BigInteger(1, UG.a("010000000000000108789B2496AF93"));
        this.e = BigInteger.valueOf(2L);
        // s(i) accepts only 6, the same value stored in f. Change both together.
        this.f = 6;
    }

    @Override
    public final sy a() {
        // Each new instance holds its own infinity point.
        return new BinaryCurve113();
    }

    @Override
    public final S c(Gy[] points, int count) {
        // Each point takes four longs, two for x and two for y. For example, count 3 gives 12
        // longs at offsets 0, 4 and 8, and count must not exceed points.length.
        long[] jArr = new long[(count * 4)];
        int offset = 0;
        for (int i2 = 0; i2 < count; i2++) {
            Gy point = points[i2];
            NE0.o(((L80) point.b).X, jArr, offset);
            NE0.o(((L80) point.c).X, jArr, offset + 2);
            offset += 4;
        }
        return new Lt(this, count, jArr, 15);
    }

    @Override
    public final Gy f(S x, S y) {
        return new Ey(this, x, y, 2);
    }

    @Override
    public final Gy g(S x, S y, S[] zs) {
        return new Ey(this, x, y, zs, 2);
    }

    @Override
    public final S k(BigInteger bigInteger) {
        return new L80(bigInteger);
    }

    @Override
    public final boolean s(int i) {
        return i == 6;
    }

    @Override
    public final int l() {
        return 113;
    }

    @Override
    public final Gy m() {
        return this.infinity;
    }

    @Override
    public final boolean u() {
        return false;
    }
}
