/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.syleren;

public abstract class BaseMarker5 {
}
