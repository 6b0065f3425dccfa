/*
 * Holds either a loaded LottieComposition or the Throwable raised instead, with the other field
 * left null. Two instances are equal when their values are equal or when both errors print the
 * same toString.
 */
package app.syleren;

import com.airbnb.lottie.LottieComposition;
import java.util.Arrays;

public final class ValueOrError {
    public final Throwable error;
    public final Object value;

    public ValueOrError(LottieComposition kp) {
        this.value = kp;
        this.error = null;
    }

    public ValueOrError(Throwable throwable) {
        this.error = (Throwable)throwable;
        this.value = null;
    }

    @Override
    public boolean equals(Object object) {
        Throwable throwable2;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValueOrError)) {
            return false;
        }
        ValueOrError other = (ValueOrError)object;
        Object object3 = this.value;
        // Values are compared first. An instance holding a value never equals one holding only an
        // error, because the error check needs both errors to be non-null.
        if (object3 != null && object3.equals(other.value)) {
            return true;
        }
        Throwable throwable = this.error;
        return throwable != null && (throwable2 = other.error) != null && throwable.toString().equals(throwable2.toString());
    }

    @Override
    public int hashCode() {
        // Hashes both fields together; the null field takes part as well.
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
