/*
 * Contract for a block transform: initialise, then process fixed-size blocks by offset.
 */
package app.syleren;

public interface CipherEngine {
    void reset();

    void init(boolean flag, CipherParams params);

    int processBlock(int inputOffset, int outputOffset, byte[] input, byte[] output);

    int getBlockSize();
}
