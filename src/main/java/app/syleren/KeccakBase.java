package app.syleren;

/**
 * The Keccak sponge (FIPS 202) that ShakeDigest builds on: a state of 25 64-bit lanes permuted by
 * Keccak-f[1600], absorbing input in blocks of the rate (1600 - 2 * bitLength bits) and then
 * squeezing output from it. Input and output go in whole bytes; absorbBits takes the last few
 * bits (the domain suffix) before the padding.
 */
public abstract class KeccakBase {
    private static final long[] ROUND_CONSTANTS = roundConstants();
    private static final int[] ROTATIONS = rotations();

    /** The security strength in bits (128 or 256 for SHAKE). */
    public final int bitLength;
    /** The rate: the bits of the state that each block of input or output touches. */
    public final int rate;
    public final long[] state = new long[25];
    /** The block being absorbed, then the block being squeezed. */
    private final byte[] queue;
    private int bitsInQueue;
    /** Once true, the input is padded and closed, and the queue holds output. */
    public boolean squeezing;

    public KeccakBase(int bitLength) {
        this.bitLength = bitLength;
        this.rate = 1600 - (bitLength << 1);
        this.queue = new byte[this.rate >>> 3];
    }

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract int doFinal(int offset, byte[] out);

    public abstract Marker copy();

    public void update(byte in) {
        absorb(new byte[]{in}, 0, 1);
    }

    public void update(byte[] in, int offset, int length) {
        absorb(in, offset, length);
    }

    /** Back to the empty input. */
    public void reset() {
        java.util.Arrays.fill(this.state, 0L);
        java.util.Arrays.fill(this.queue, (byte) 0);
        this.bitsInQueue = 0;
        this.squeezing = false;
    }

    protected void absorb(byte[] data, int offset, int length) {
        if ((this.bitsInQueue & 7) != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (this.squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        for (int i = 0; i < length; i++) {
            this.queue[this.bitsInQueue >>> 3] = data[offset + i];
            this.bitsInQueue += 8;
            if (this.bitsInQueue == this.rate) {
                absorbQueue();
            }
        }
    }

    /** Absorbs the low bits (1 to 7) of data, after which only the padding may follow. */
    protected void absorbBits(int data, int bits) {
        if (bits < 1 || bits > 7) {
            throw new IllegalArgumentException("'bits' must be in the range 1 to 7");
        }
        if ((this.bitsInQueue & 7) != 0) {
            throw new IllegalStateException("attempt to absorb with odd length queue");
        }
        if (this.squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        this.queue[this.bitsInQueue >>> 3] = (byte) (data & ((1 << bits) - 1));
        this.bitsInQueue += bits;
    }

    /** Writes bits (a multiple of 8) of output into out from offset, padding the input first. */
    protected void squeeze(int offset, long bits, byte[] out) {
        if (!this.squeezing) {
            padAndSwitchToSqueezing();
        }
        if ((bits & 7) != 0) {
            throw new IllegalStateException("outputLength not a multiple of 8");
        }
        long done = 0;
        while (done < bits) {
            if (this.bitsInQueue == 0) {
                permute();
                extractQueue();
            }
            int take = (int) Math.min(this.bitsInQueue, bits - done);
            System.arraycopy(this.queue, (this.rate - this.bitsInQueue) >>> 3, out, offset + (int) (done >>> 3), take >>> 3);
            this.bitsInQueue -= take;
            done += take;
        }
    }

    /** pad10*1: a one bit after the input, zeros, and a one bit at the end of the block. */
    private void padAndSwitchToSqueezing() {
        this.queue[this.bitsInQueue >>> 3] |= (byte) (1 << (this.bitsInQueue & 7));
        if (this.bitsInQueue == this.rate - 1) {
            absorbQueue();
        }
        this.queue[(this.rate - 1) >>> 3] |= (byte) (1 << ((this.rate - 1) & 7));
        absorbQueue();
        extractQueue();
        this.squeezing = true;
    }

    /** XORs the full block into the state (little-endian lanes), permutes and empties the queue. */
    private void absorbQueue() {
        for (int i = 0; i < this.queue.length; i++) {
            this.state[i >>> 3] ^= (this.queue[i] & 0xFFL) << ((i & 7) << 3);
        }
        permute();
        java.util.Arrays.fill(this.queue, (byte) 0);
        this.bitsInQueue = 0;
    }

    /** The rate's bytes of the state, as the next block of output. */
    private void extractQueue() {
        for (int i = 0; i < this.queue.length; i++) {
            this.queue[i] = (byte) (this.state[i >>> 3] >>> ((i & 7) << 3));
        }
        this.bitsInQueue = this.rate;
    }

    /** Keccak-f[1600]: 24 rounds of theta, rho and pi, chi and iota over lanes A[x + 5y]. */
    private void permute() {
        long[] a = this.state;
        long[] c = new long[5];
        long[] b = new long[25];
        for (int round = 0; round < 24; round++) {
            for (int x = 0; x < 5; x++) {
                c[x] = a[x] ^ a[x + 5] ^ a[x + 10] ^ a[x + 15] ^ a[x + 20];
            }
            for (int x = 0; x < 5; x++) {
                long d = c[(x + 4) % 5] ^ Long.rotateLeft(c[(x + 1) % 5], 1);
                for (int y = 0; y < 25; y += 5) {
                    a[x + y] ^= d;
                }
            }
            for (int x = 0; x < 5; x++) {
                for (int y = 0; y < 5; y++) {
                    b[y + 5 * ((2 * x + 3 * y) % 5)] = Long.rotateLeft(a[x + 5 * y], ROTATIONS[x + 5 * y]);
                }
            }
            for (int y = 0; y < 25; y += 5) {
                for (int x = 0; x < 5; x++) {
                    a[x + y] = b[x + y] ^ (~b[(x + 1) % 5 + y] & b[(x + 2) % 5 + y]);
                }
            }
            a[0] ^= ROUND_CONSTANTS[round];
        }
    }

    /** The rotation of lane (x, y): (t + 1)(t + 2) / 2 along the walk (x, y) -> (y, 2x + 3y). */
    private static int[] rotations() {
        int[] r = new int[25];
        int x = 1;
        int y = 0;
        for (int t = 0; t < 24; t++) {
            r[x + 5 * y] = ((t + 1) * (t + 2) / 2) & 63;
            int next = (2 * x + 3 * y) % 5;
            x = y;
            y = next;
        }
        return r;
    }

    /** The iota constants: bit 2^j - 1 of round i is rc(j + 7i) of the LFSR x^8 + x^6 + x^5 + x^4 + 1. */
    private static long[] roundConstants() {
        long[] rc = new long[24];
        int lfsr = 1;
        boolean[] bits = new boolean[7 * 24];
        for (int t = 0; t < bits.length; t++) {
            bits[t] = (lfsr & 1) != 0;
            lfsr <<= 1;
            if ((lfsr & 0x100) != 0) {
                lfsr ^= 0x171;
            }
        }
        for (int round = 0; round < 24; round++) {
            for (int j = 0; j < 7; j++) {
                if (bits[j + 7 * round]) {
                    rc[round] |= 1L << ((1 << j) - 1);
                }
            }
        }
        return rc;
    }
}
