/*
 * An empty final class that declares no fields or methods of its own.
 */
package app.syleren;

public final class Placeholder15 {}
