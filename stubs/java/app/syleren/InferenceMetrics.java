/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role that nothing in the app builds or calls;
 * here so that InferenceMetricsEncoder compiles. The log model it writes: the inference type, how many
 * inferences were counted and their duration statistics.
 */
package app.syleren;

public final class InferenceMetrics {
    public final InferenceType type;
    public final Integer eventCount;
    public final Object durationStats;

    public InferenceMetrics(InferenceType type, Integer eventCount, Object durationStats) {
        this.type = type;
        this.eventCount = eventCount;
        this.durationStats = durationStats;
    }
}
