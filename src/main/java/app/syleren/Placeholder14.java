/*
 * An empty final class with no members, usable only as a type.
 */
package app.syleren;

public final class Placeholder14 {}
