/*
 * Serves unrelated roles picked by kind, each using the shared fields its own way: kind 1 is a
 * growable bit list, 64 bits per node, with higher bits in a chained child; kind 0 times polling
 * from a start uptime kept in bits; kind 3 copies bits into a telemetry counter on error; kind 2
 * holds a stop reason in child. Each method assumes the kind it was written for.
 */
package app.syleren;

import android.os.SystemClock;

public final class BitSetTree implements ErrorListener {
    public final int kind;
    public long bits;
    public Object child;

    public BitSetTree(int i) {
        this.kind = i;
        if (i != 2) {
            this.bits = 0L;
        } else {
            this.bits = 0L;
            this.child = StopReason.REASON_UNKNOWN;
        }
    }

    /**
     * Kind 0 goes back to the unstarted value -1 so the polling clock restarts; other kinds zero
     * bits and recurse into a BitSetTree child, clearing the whole chain but keeping its nodes.
     */
    public final void reset() {
        switch (this.kind) {
            case 0:
                this.bits = -1L;
                return;
            default:
                this.bits = 0L;
                BitSetTree bitSetTree = (BitSetTree) this.child;
                if (bitSetTree != null) {
                    bitSetTree.reset();
                }
                return;
        }
    }

    // Bits at index 64 and above are kept in a chained child of the same kind.
    public final void ensureChild() {
        if (this.child == null) {
            this.child = new BitSetTree(1);
        }
    }

    /**
     * Without a child, high bits already read as zero, so nothing is created here.
     */
    public final void clearBit(int i) {
        if (i >= 64) {
            Object obj = this.child;
            if (obj != null) {
                ((BitSetTree) obj).clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts set bits below index i; the mask (1L << i) - 1 keeps the low i bits, e.g. i = 3 masks
     * 0b111. The i >= 64 checks matter because 1L << 64 wraps to 1.
     */
    public final int countBitsBelow(int i) {
        if (this.child == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            return Long.bitCount(this.bits) + ((BitSetTree) this.child).countBitsBelow(i - 64);
        }
    }

    /**
     * Reading past index 63 creates missing zero nodes, so a read can grow the chain; such indexes
     * read false.
     */
    public final boolean getBit(int i) {
        if (i < 64) {
            return (this.bits & (1L << i)) != 0;
        }
        ensureChild();
        return ((BitSetTree) this.child).getBit(i - 64);
    }

    /**
     * An inactive status gives 700 ms; once active, bits is stamped with uptime on the first call
     * and the interval steps with elapsed time: 1000 ms up to 2 minutes, 2000 up to 5 minutes,
     * then 4000, e.g. 150000 ms elapsed gives 2000.
     */
    public final int pollIntervalMillis() {
        if (!((PollingStatus) this.child).isActive()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.bits == -1) {
            this.bits = uptimeMillis;
        }
        long j = uptimeMillis - this.bits;
        if (j <= 120000) {
            return 1000;
        }
        if (j <= 300000) {
            return 2000;
        }
        return 4000;
    }

    @Override
    public final void onError(Exception exc) {
        ((TelemetryHolder) this.child).counter.set(this.bits);
    }

    /**
     * Bits below i stay, bits from i up shift left by one, and the old bit 63 carries into the
     * child's index 0; e.g. 0b101 with true inserted at 1 becomes 0b1011.
     */
    public final void insertBit(int i, boolean z) {
        if (i < 64) {
            long j = this.bits;
            boolean z2 = (j & Long.MIN_VALUE) != 0;
            long j2 = (1L << i) - 1L;
            this.bits = ((j & (~j2)) << 1) | (j & j2);
            if (z) {
                setBit(i);
            } else {
                clearBit(i);
            }
            if (z2 || this.child != null) {
                ensureChild();
                ((BitSetTree) this.child).insertBit(0, z2);
                return;
            }
            return;
        }
        ensureChild();
        ((BitSetTree) this.child).insertBit(i - 64, z);
    }

    /**
     * Returns the old bit and shifts higher bits down, pulling the child's index 0 into bit 63;
     * the bit is cleared before rotateRight so what wraps into bit 63 is zero, e.g. removing index
     * 1 from 0b1011 returns true and leaves 0b101.
     */
    public final boolean removeBit(int i) {
        if (i < 64) {
            long j = 1L << i;
            long j1 = this.bits;
            boolean z = (j1 & j) != 0;
            long j2 = j1 & ~j;
            this.bits = j2;
            long j3 = j - 1L;
            this.bits = (j2 & j3) | Long.rotateRight(~j3 & j2, 1);
            if (this.child != null) {
                if (((BitSetTree) this.child).getBit(0)) {
                    setBit(63);
                }
                ((BitSetTree) this.child).removeBit(0);
            }
            return z;
        }
        ensureChild();
        return ((BitSetTree) this.child).removeBit(i - 64);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                if (this.child == null) {
                    return Long.toBinaryString(this.bits);
                }
                return ((BitSetTree) this.child).toString() + app.syleren.StringTable.get(1670) + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public BitSetTree(PollingStatus pollingStatus) {
        this.kind = 0;
        this.child = pollingStatus;
        this.bits = -1L;
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((BitSetTree) this.child).setBit(i - 64);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    public BitSetTree(TelemetryHolder telemetryHolder, long j) {
        this.kind = 3;
        this.child = telemetryHolder;
        this.bits = j;
    }
}
