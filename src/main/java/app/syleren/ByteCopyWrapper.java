package app.syleren;

/**
 * Keeps its own copy of the bytes, so later changes to the caller's array do not reach it.
 */
public final class ByteCopyWrapper implements ByteMaterial {
    public final byte[] data;
    public final ByteMaterial wrapped;

    public ByteCopyWrapper(ByteMaterialSource source, byte[] bArr) {
        // An empty array gives an empty copy; a null array throws here.
        byte[] bArr2 = new byte[bArr.length];
        this.data = bArr2;
        this.wrapped = source;
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
    }
}
