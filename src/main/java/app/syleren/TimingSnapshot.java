/*
 * Immutable holder of six Long values copied in order from the six positional slots of an
 * ActionHistoryDetailsBinding. The fields are named for min, max, mean and the 50th, 90th and 99th
 * percentiles in milliseconds. Any slot may be null, since the casts let null through.
 */
package app.syleren;

public final class TimingSnapshot {

    public final Long minMs;
    public final Long maxMs;
    public final Long meanMs;
    public final Long p50Ms;
    public final Long p90Ms;
    public final Long p99Ms;

    public TimingSnapshot(ActionHistoryDetailsBinding actionHistoryDetailsBinding) {
        this.minMs = (Long) actionHistoryDetailsBinding.first;
        this.maxMs = (Long) actionHistoryDetailsBinding.second;
        this.meanMs = (Long) actionHistoryDetailsBinding.third;
        this.p50Ms = (Long) actionHistoryDetailsBinding.fourth;
        this.p90Ms = (Long) actionHistoryDetailsBinding.fifth;
        this.p99Ms = (Long) actionHistoryDetailsBinding.sixth;
    }
}
