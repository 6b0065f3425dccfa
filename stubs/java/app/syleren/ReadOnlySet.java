/*
 * Stand-in: Guava's ImmutableSet role of MapKeyView (the key set of Guava's RegularImmutableMap copy)
 * that nothing in the app builds or calls; here so that MapKeyView compiles. A set whose writes throw,
 * as AbstractCollection's do.
 */
package app.syleren;

import java.util.Set;

public abstract class ReadOnlySet extends AbstractImmutableCollection implements Set {
}
