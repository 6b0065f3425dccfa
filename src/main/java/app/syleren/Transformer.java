/*
 * Defines a processor that is set up for a direction and then handles byte ranges.
 */
package app.syleren;

public interface Transformer {
    void setCallback(boolean encrypting, DhKeyParams params);

    byte[] process(byte[] input, int offset, int length);

    int getOutputLength();

    int getBlockSize();
}
