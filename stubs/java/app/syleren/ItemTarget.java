/*
 * Stand-in: library internal target role of ItemWithIndex that nothing in the app builds or calls; here
 * so that class compiles.
 */
package app.syleren;

public interface ItemTarget {
}
