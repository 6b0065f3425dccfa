/*
 * Digest with a 64-byte result held as eight 64-bit chaining words in LongDigest: reset loads
 * fixed start values, and doFinal finishes the input, writes the words big-endian and resets so
 * the instance can hash again.
 */
package app.syleren;

import app.syleren.StringTable;

public final class Digest64 extends LongDigest {
    public Digest64() {
        CodecUtils.createEntry(this, 256, KeyPurpose.ANY);
        CryptoHolder.verify();
        reset();
    }

    @Override
    public final void reset() {
        super.reset();
        this.h1 = 0x6A09E667F3BCC908L;
        this.h2 = 0xBB67AE8584CAA73BL;
        this.h3 = 0x3C6EF372FE94F82BL;
        this.h4 = 0xA54FF53A5F1D36F1L;
        this.h5 = 0x510E527FADE682D1L;
        this.h6 = 0x9B05688C2B3E6C1FL;
        this.h7 = 0x1F83D9ABFB41BD6BL;
        this.h8 = 0x5BE0CD19137E2179L;
    }

    @Override
    public final TreeNode copy() {
        // The copy constructor takes its state from LongDigest; the registration then runs for the
        // copy with the source's purpose.
        final LongDigest digest = new Digest64(this);
        CodecUtils.createEntry(digest, 256, digest.purpose);
        CryptoHolder.verify();
        return digest;
    }

    @Override
    public final String getAlgorithmName() {
        return StringTable.get(2806);
    }

    @Override
    public final void attach(final TreeNode treeNode) {
        // The cast throws ClassCastException for any node that is not a Digest64.
        copyIn((Digest64) treeNode);
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final int doFinal(final int offset, final byte[] out) {
        finish();
        // Word n goes to offset + 8*(n-1), so out needs 64 bytes from offset; e.g. offset 0 fills
        // bytes 0 to 63.
        CloseUtil.longToBigEndian(offset, h1, out);
        CloseUtil.longToBigEndian(offset + 8, h2, out);
        CloseUtil.longToBigEndian(offset + 16, h3, out);
        CloseUtil.longToBigEndian(offset + 24, h4, out);
        CloseUtil.longToBigEndian(offset + 32, h5, out);
        CloseUtil.longToBigEndian(offset + 40, h6, out);
        CloseUtil.longToBigEndian(offset + 48, h7, out);
        CloseUtil.longToBigEndian(offset + 56, h8, out);
        reset();
        return 64;
    }

    public Digest64(LongDigest digest) {
        super(digest);
    }
}
