/*
 * Wraps a throwable, rejecting null at construction; DEFAULT is a shared instance built around an
 * ErrorDetail.
 */
package app.syleren;

import com.google.android.gms.common.internal.Preconditions;

public final class FailureResult {
    public static final FailureResult DEFAULT =
            new FailureResult(new ErrorDetail(StringTable.Decoder.decode(1473), 0, 0));
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = Preconditions.checkNotNull(throwable);
    }
}
