/*
 * Declares an abstract type with no members; subclasses share only the type itself.
 */
package app.syleren;

public abstract class BaseModel {
}
