/*
 * Abstract checked exception that adds no members to Exception.
 */
package app.syleren;

public abstract class BaseAppException extends Exception {}
