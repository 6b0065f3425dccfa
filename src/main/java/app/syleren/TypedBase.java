/*
 * Abstract subtype of BaseType that adds no members of its own.
 */
package app.syleren;

public abstract class TypedBase extends BaseType {}
