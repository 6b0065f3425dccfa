package app.syleren;

/**
 * Marker type with no members: the wNAF tables that a curve keeps for a point (PrecomputationInfo).
 */
public interface MarkerInterface3 extends PrecomputationInfo {
}
