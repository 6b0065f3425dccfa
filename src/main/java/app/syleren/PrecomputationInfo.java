package app.syleren;

/** What a curve keeps for a point under a name (tables of multiples, the endomorphism's image). */
public interface PrecomputationInfo {
}
