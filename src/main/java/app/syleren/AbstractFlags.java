/*
 * An empty abstract class with no members; it serves only as a supertype.
 */
package app.syleren;

public abstract class AbstractFlags {}
