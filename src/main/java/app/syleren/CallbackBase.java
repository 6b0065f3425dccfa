/*
 * Abstract base for callbacks whose subclasses supply the argument-free execute action.
 */
package app.syleren;

public abstract class CallbackBase {
    public abstract void execute();
}
