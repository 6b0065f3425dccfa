/*
 * Empty final class with no members or behaviour.
 */
package app.syleren;

public final class ReservedHolder3 {}
