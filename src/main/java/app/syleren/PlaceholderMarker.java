/*
 * Empty final class with no fields, methods or behavior.
 */
package app.syleren;

public final class PlaceholderMarker {}
