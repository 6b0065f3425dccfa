/*
 * Interface returning a raw Set of keys with no checked element type.
 */
package app.syleren;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
