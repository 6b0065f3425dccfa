/*
 * Empty abstract base class declaring no fields, constructors or methods of its own.
 */
package app.syleren;

public abstract class AbstractResult {}
