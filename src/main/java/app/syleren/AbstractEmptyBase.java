/*
 * Abstract base type with no fields or methods, usable only as a supertype.
 */
package app.syleren;

public abstract class AbstractEmptyBase {}
