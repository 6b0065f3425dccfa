/*
 * Stand-in: library internal list role of ListKey's payload that nothing in the app builds or calls;
 * here so that class compiles.
 */
package app.syleren;

public final class ValueList {
}
