/*
 * Stand-in: Guava's ImmutableMap role of MapKeyView (the map whose keys it shows) that nothing in the
 * app builds or calls; here so that MapKeyView compiles. Only get and size are read, as AbstractMap
 * gives them.
 */
package app.syleren;

import java.util.AbstractMap;

public abstract class ReadOnlyMap extends AbstractMap {
}
