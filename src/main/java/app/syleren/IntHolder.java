/*
 * Mutable serializable box for one int that starts at 0; toString prints just the number.
 */
package app.syleren;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;


    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
