/*
 * A growable sequence of bits packed into 32-bit int words. Bit i lives at position (i & 31) of
 * words[i / 32]. Bits are only ever appended, either one at a time or as the low numBits of an
 * int. ensureCapacity grows the word array before each write. size counts the bits written so far,
 * and getBit, toString and getSizeInBytes work from it.
 */
package app.syleren;

import java.util.Arrays;

public final class BitVector implements Cloneable {
  public static final int[] EMPTY_WORDS = new int[0];

  public int size;
  public int[] words;

  public BitVector() {
    size = 0;
    words = EMPTY_WORDS;
  }

  public final void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      words[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  public final void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException(StringTable.INSTANCE.get(1364));
    }
    int newSize = size + numBits;
    ensureCapacity(newSize);
    // Bits are taken from the high end first, so value 0b101 with numBits 3 appends 1, then 0,
    // then 1.
    for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
      if (((1 << numBitsLeft) & value) != 0) {
        words[size / 32] |= 1 << (size & 0x1F);
      }
      size++;
    }
  }

  public final void ensureCapacity(int size) {
    if (size > words.length * 32) {
      // Growth leaves about a third of spare room: a request for 33 bits gives ceil(33 / 0.75) =
      // 44 bits, and (44 + 31) / 32 = 2 words.
      int[] newBits = new int[((int) Math.ceil(size / 0.75F) + 31) / 32];
      System.arraycopy(words, 0, newBits, 0, words.length);
      words = newBits;
    }
  }

  @Override
  public final Object clone() {
    int[] copy = words.clone();
    int currentSize = size;
    // This constructor skips the default empty array; words and size are set on the next two
    // lines.
    BitVector result = new BitVector(0);
    result.words = copy;
    result.size = currentSize;
    return result;
  }

  public final boolean getBit(int i) {
    return ((1 << (i & 0x1F)) & words[i / 32]) != 0;
  }

  public final int getSizeInBytes() {
    // Rounds up to whole bytes, so 9 bits take 2 bytes.
    return (size + 7) / 8;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    return size == other.size && Arrays.equals(words, other.words);
  }

  @Override
  public final int hashCode() {
    return 31 * size + Arrays.hashCode(words);
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space goes before every group of eight bits, bit 0 included, so ten set bits print as "
      // XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  // Leaves the fields unset; the caller fills them in.
  public BitVector(int ignored) {}
}
