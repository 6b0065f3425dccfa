/*
 * SHAKE extendable-output digest built on the Keccak base and limited to 128 or 256 bits. doFinal
 * and doOutput pad once, squeeze the requested bytes and reset, so each call ends the current
 * message.
 */
package app.syleren;

import app.syleren.StringTable;

public final class ShakeDigest extends KeccakBase implements NavigationTarget {

   public ShakeDigest(int bitLength) {
       super(checkBitLength(bitLength));
  }

   private static int checkBitLength(int bitLength) {
       // Any other size throws before the Keccak state is built.
       if (bitLength != 128 && bitLength != 256) {
           throw new IllegalArgumentException(TextUtil.concat(
                   StringTable.get(2353), bitLength, " not supported for SHAKE"));
      }
       return bitLength;
  }

   @Override
   public final String getAlgorithmName() {
       return "SHAKE" + bitLength;
  }

   @Override
   public final int getDigestSize() {
       // The default output is a quarter of the bit length in bytes, twice that length in bits:
       // SHAKE128 yields 32 bytes and SHAKE256 yields 64.
       return (bitLength / 4);
  }

   @Override
   public final int doFinal(int offset, byte[] out) {
       return doOutput(out, offset, (bitLength / 4));
  }

   @Override
   public final Marker copy() {
       return new DigestCopy(getDigestSize() * 4, getAlgorithmName(), state);
  }

   public final int doOutput(byte[] output, int offset, int outputLength) {
       // Pad with the SHAKE domain bits once before switching to squeezing.
       if (!squeezing) {
           absorbBits(0x0F, 4);
      }
       squeeze(offset, outputLength * 8L, output);
       reset();
       return outputLength;
  }
}
