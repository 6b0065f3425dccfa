/*
 * Empty abstract base type with no members, only to be extended.
 */
package app.syleren;

public abstract class BaseModel2 {
}
