/*
 * Declares an empty abstract class with no members.
 */
package app.syleren;

public abstract class OpaqueBase {
}
