/*
 * Unsupported-operation exception carrying a Feature. The message joins a prefix from the string
 * table with String.valueOf of the feature, so a null feature reads as "null".
 */
package app.syleren;

import com.google.android.gms.common.Feature;

public final class UnsupportedStatusException extends UnsupportedOperationException {
    public final Feature status;

    public UnsupportedStatusException(Feature status) {
        this.status = status;
    }

    @Override
    public final String getMessage() {
        String value = String.valueOf(this.status);
        return stringlookup.Strings.get(646).concat(value);
    }
}
