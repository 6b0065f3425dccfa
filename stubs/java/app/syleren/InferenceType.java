/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role that nothing in the app builds or calls;
 * here so that InferenceMetricsEncoder compiles. The kind of inference an InferenceMetrics counts.
 */
package app.syleren;

public enum InferenceType {
    UNKNOWN
}
