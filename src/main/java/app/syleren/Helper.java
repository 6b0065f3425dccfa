/*
 * Declares no fields or methods; it carries no state or behavior.
 */
package app.syleren;

public final class Helper {
}
