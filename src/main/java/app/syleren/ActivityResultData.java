/*
 * Immutable pair of a result code and the returned intent, so a result callback can pass both on
 * as one value.
 */
package app.syleren;

import android.content.Intent;

/**
 * The result an activity (or intent sender) started for result hands back: its result code and
 * the data intent, which may be null.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
