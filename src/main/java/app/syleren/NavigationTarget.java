/*
 * Contract for reading output of any chosen length from a digest into a caller's buffer.
 */
package app.syleren;

/**
 * A digest with output of any length (an extendable-output function): ShakeDigest writes
 * outputLength bytes into output from offset and starts afresh.
 */
public interface NavigationTarget {
    int doOutput(byte[] output, int offset, int outputLength);
}
