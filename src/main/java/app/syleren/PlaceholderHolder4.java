/*
 * Empty final class with no members.
 */
package app.syleren;

public final class PlaceholderHolder4 {
}
