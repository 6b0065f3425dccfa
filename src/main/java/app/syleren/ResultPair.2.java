package app.syleren;

import android.os.Bundle;

/**
 * Plain holder of a result code and its data.
 */
public final class ResultPair {

    public final int resultCode;
    public final Bundle resultData;

    public ResultPair(int code, Bundle bundle) {
        this.resultCode = code;
        this.resultData = bundle;
    }
}
