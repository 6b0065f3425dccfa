/*
 * A single-method interface, so a lambda can supply the precomputation for Curve2.precompute.
 */
package app.syleren;

/**
 * Builds (or keeps) what Curve2.precompute stores for a point under a name; it gets what was
 * stored before, or null.
 */
public interface PrecomputationCallback {
    PrecomputationInfo precompute(PrecomputationInfo existing);
}
