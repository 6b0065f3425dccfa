/*
 * Abstract checked exception with no members; callers must catch or declare its subclasses.
 */
package app.syleren;

public abstract class ProcessingException extends Exception {
}
