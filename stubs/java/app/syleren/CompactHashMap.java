package app.syleren;

import java.util.HashMap;

/*
 * Stand-in: Guava internal role (CompactHashMap, the backing map of a multimap) of MultimapBase that
 * nothing in the app builds or calls; here so that MultimapBase compiles. A plain HashMap.
 */
public final class CompactHashMap extends HashMap {
}
