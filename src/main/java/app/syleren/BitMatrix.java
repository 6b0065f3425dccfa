/*
 * Packed bit grid with one bit per cell, where each row spans rowWords ints of bits. get reads a
 * cell, equals and hashCode cover the dimensions and the array contents, and toString draws the
 * grid row by row.
 */
package app.syleren;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int[] bits;
    public int height;
    public int rowWords;
    public int width;

    /**
     * Cell (i2, i3) is bit i2&31 of word i3*rowWords + i2/32. For example, with rowWords 2, cell
     * (40, 3) is bit 8 of word 7. Nothing checks i2 against width or i3 against height.
     */
    public final boolean get(int i2, int i3) {
        return ((this.bits[(i3 * this.rowWords) + (i2 / 32)] >>> (i2 & 31)) & 1) != 0;
    }

    @Override
    public final Object clone() {
        // The array is copied, so later changes to this matrix do not reach the clone.
        int[] copy = this.bits.clone();
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = this.width;
        bitMatrix.height = this.height;
        bitMatrix.rowWords = this.rowWords;
        bitMatrix.bits = copy;
        return bitMatrix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowWords == bitMatrix.rowWords && Arrays.equals(this.bits, bitMatrix.bits);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (((((((this.width * 31) + this.width) * 31) + this.height) * 31) + this.rowWords) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width + 1) * this.height);
        for (int i2 = 0; i2 < this.height; i2++) {
            for (int i3 = 0; i3 < this.width; i3++) {
                // A set cell prints a pooled string and a clear cell prints two spaces; each row
                // ends with a newline.
                sb.append(get(i3, i2) ? strings.StringPool.get(1157) : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
