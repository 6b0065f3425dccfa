/*
 * Declares an empty final class with no members.
 */
package app.syleren;

public final class Marker19 {
}
