/*
 * A contract a digest meets by reporting its output length in bytes and its algorithm name.
 */
package app.syleren;

/**
 * A message digest as the crypto primitives declare themselves (CodecUtils.createEntry): its output
 * size in bytes and its algorithm name. The digests (Digest64 through LongDigest) implement it.
 */
public interface SerialEncoder {
    int getDigestSize();

    String getAlgorithmName();
}
