/*
 * Pairs a CipherParams with its own copy of a byte array, so later changes to the caller's array
 * never reach data.
 */
package app.syleren;

public final class ByteCopyWrapper implements CipherParams {
    public final byte[] data;
    public final CipherParams wrapped;

    public ByteCopyWrapper(CipherParams source, byte[] bArr) {
        byte[] bArr2 = new byte[bArr.length];
        this.data = bArr2;
        this.wrapped = source;
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
    }
}
