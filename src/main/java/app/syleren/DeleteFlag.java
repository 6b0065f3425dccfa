/*
 * A serializable mutable boolean box whose text form is just the value.
 */
package app.syleren;

import java.io.Serializable;

public final class DeleteFlag implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
