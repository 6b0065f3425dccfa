/*
 * Stand-in: Guava's ImmutableMap role of MapKeyView and MapKeySet (the map whose keys they show) that nothing in the
 * app builds or calls; here so that those classes compile. Only get and size are read, as AbstractMap
 * gives them.
 */
package app.syleren;

import java.util.AbstractMap;

public abstract class ReadOnlyMap extends AbstractMap {
}
