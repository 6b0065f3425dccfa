/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.syleren;

public final class PlaceholderHolder3 {
}
