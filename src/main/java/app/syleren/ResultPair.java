package app.syleren;

/**
 * Immutable pair of a binding and a chain response; either may be null.
 */
public final class ResultPair {
    public final ActionHistoryDetailsBinding first;
    public final ChainResponse second;

    public ResultPair(ActionHistoryDetailsBinding actionHistoryDetailsBinding, ChainResponse chainResponse) {
        this.first = actionHistoryDetailsBinding;
        this.second = chainResponse;
    }
}
