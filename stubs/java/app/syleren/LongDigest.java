package app.syleren;

/*
 * Stand-in: Bouncy Castle (LongDigest, the SHA-384/512 family's base) internal role that Digest64
 * (the SHA-512 copy nothing in the app builds or calls) extends; here so that class compiles. It
 * holds the 64-bit message schedule and compression of FIPS 180-4 that the subclass finishes:
 * the subclass sets the chaining values h1..h8 in reset() and writes them out in doFinal.
 */
public abstract class LongDigest implements SerialEncoder, TreeNode {
    private static final int BYTE_LENGTH = 128;

    // The 80 round constants of SHA-384/512.
    private static final long[] K = {
        0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
        0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
        0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
        0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
        0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
        0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
        0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
        0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
        0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
        0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
        0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
        0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
        0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
        0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
        0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
        0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
        0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
        0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
        0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
        0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L
    };

    /** What the digest is registered for (CodecUtils.createEntry). */
    public KeyPurpose purpose;
    private final byte[] xBuf = new byte[8];
    private int xBufOff;
    private long byteCount1;
    private long byteCount2;
    protected long h1, h2, h3, h4, h5, h6, h7, h8;
    private final long[] w = new long[80];
    private int wOff;

    /**
     * This stub always starts with purpose set to ANY and offers no constructor that takes a
     * purpose, and it declares purpose public and assignable. Bouncy Castle's LongDigest instead
     * keeps the purpose in a protected final field, which only its constructors set, one of them
     * from an argument.
     */
    protected LongDigest() {
        this.purpose = KeyPurpose.ANY;
        this.xBufOff = 0;
        reset();
    }

    /** A copy of t's running state. */
    protected LongDigest(LongDigest t) {
        this.purpose = t.purpose;
        copyIn(t);
    }

    protected void copyIn(LongDigest t) {
        System.arraycopy(t.xBuf, 0, this.xBuf, 0, t.xBuf.length);
        this.xBufOff = t.xBufOff;
        this.byteCount1 = t.byteCount1;
        this.byteCount2 = t.byteCount2;
        this.h1 = t.h1; this.h2 = t.h2; this.h3 = t.h3; this.h4 = t.h4;
        this.h5 = t.h5; this.h6 = t.h6; this.h7 = t.h7; this.h8 = t.h8;
        System.arraycopy(t.w, 0, this.w, 0, t.w.length);
        this.wOff = t.wOff;
    }

    /** Finishes the digest into out at offset and resets it; gives the number of bytes written. */
    public abstract int doFinal(int offset, byte[] out);

    public void update(byte in) {
        this.xBuf[this.xBufOff++] = in;
        if (this.xBufOff == this.xBuf.length) {
            processWord(this.xBuf, 0);
            this.xBufOff = 0;
        }
        this.byteCount1++;
    }

    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    /** Pads the message (0x80, zeros, the bit length in 128 bits) and runs the last block. */
    public void finish() {
        adjustByteCounts();
        long lowBitLength = this.byteCount1 << 3;
        long hiBitLength = this.byteCount2;
        update((byte) 128);
        while (this.xBufOff != 0) {
            update((byte) 0);
        }
        if (this.wOff > 14) {
            processBlock();
        }
        this.w[14] = hiBitLength;
        this.w[15] = lowBitLength;
        processBlock();
    }

    public void reset() {
        this.byteCount1 = 0;
        this.byteCount2 = 0;
        this.xBufOff = 0;
        java.util.Arrays.fill(this.xBuf, (byte) 0);
        this.wOff = 0;
        java.util.Arrays.fill(this.w, 0L);
    }

    public int getByteLength() {
        return BYTE_LENGTH;
    }

    private void processWord(byte[] in, int inOff) {
        long word = 0;
        for (int i = 0; i < 8; i++) {
            word = (word << 8) | (in[inOff + i] & 0xffL);
        }
        this.w[this.wOff] = word;
        if (++this.wOff == 16) {
            processBlock();
        }
    }

    // The byte count is kept in two longs: byteCount2 holds the bits that overflow byteCount1 * 8.
    private void adjustByteCounts() {
        if (this.byteCount1 > 0x1fffffffffffffffL) {
            this.byteCount2 += this.byteCount1 >>> 61;
            this.byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processBlock() {
        adjustByteCounts();
        long[] w = this.w;
        for (int t = 16; t < 80; t++) {
            long x15 = w[t - 15];
            long x2 = w[t - 2];
            long s0 = Long.rotateRight(x15, 1) ^ Long.rotateRight(x15, 8) ^ (x15 >>> 7);
            long s1 = Long.rotateRight(x2, 19) ^ Long.rotateRight(x2, 61) ^ (x2 >>> 6);
            w[t] = s1 + w[t - 7] + s0 + w[t - 16];
        }
        long a = this.h1, b = this.h2, c = this.h3, d = this.h4;
        long e = this.h5, f = this.h6, g = this.h7, h = this.h8;
        for (int t = 0; t < 80; t++) {
            long sum1 = Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41);
            long ch = (e & f) ^ (~e & g);
            long t1 = h + sum1 + ch + K[t] + w[t];
            long sum0 = Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39);
            long maj = (a & b) ^ (a & c) ^ (b & c);
            long t2 = sum0 + maj;
            h = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        this.h1 += a; this.h2 += b; this.h3 += c; this.h4 += d;
        this.h5 += e; this.h6 += f; this.h7 += g; this.h8 += h;
        this.wOff = 0;
        java.util.Arrays.fill(w, 0, 16, 0L);
    }
}
