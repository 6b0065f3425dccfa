/*
 * Empty abstract base class with no members, usable only as a supertype.
 */
package app.syleren;

public abstract class ResourceBase {
}
