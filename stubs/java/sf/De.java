// Stand-in: library internal role of Cd that nothing in the app builds or calls; here so that class compiles.
package sf;

/** One failure that Cd.e may throw. */
public class De extends Exception {}
