/*
 * Abstract class that adds no members to AbstractHandler.
 */
package app.syleren;

public abstract class HandlerBase extends AbstractHandler {
}
