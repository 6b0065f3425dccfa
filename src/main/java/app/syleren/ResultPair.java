package app.syleren;

import android.os.Bundle;

/**
 * Immutable pair of a binding and a chain response; either may be null.
 * Or a plain holder of a result code and its data.
 */
public final class ResultPair {
    public final ActionHistoryDetailsBinding first;
    public final ChainResponse second;
    public final int resultCode;
    public final Bundle resultData;

    public ResultPair(ActionHistoryDetailsBinding actionHistoryDetailsBinding, ChainResponse chainResponse) {
        this.first = actionHistoryDetailsBinding;
        this.second = chainResponse;
        this.resultCode = 0;
        this.resultData = null;
    }

    public ResultPair(int code, Bundle bundle) {
        this.first = null;
        this.second = null;
        this.resultCode = code;
        this.resultData = bundle;
    }
}
