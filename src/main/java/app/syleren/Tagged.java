/*
 * Declares an empty marker interface with no methods.
 */
package app.syleren;

public interface Tagged {
}
