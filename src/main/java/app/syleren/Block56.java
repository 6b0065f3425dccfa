/*
 * Holds its own copy of exactly 56 bytes, rejecting a source of any other length.
 */
package app.syleren;

public final class Block56 extends DhKeyParams {
    public final byte[] bytes = new byte[56];

    public Block56(byte[] source) {
        super(true);
        if (source.length != 56) {
            throw new IllegalArgumentException(StringTable.INSTANCE.lookup(2216));
        }

        // Copying means later changes to the caller's array do not reach this object.
        System.arraycopy(source, 0, this.bytes, 0, 56);
    }
}
