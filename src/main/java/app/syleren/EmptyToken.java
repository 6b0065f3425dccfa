/*
 * Final class with no fields or methods; instances carry only their identity.
 */
package app.syleren;

public final class EmptyToken {}
