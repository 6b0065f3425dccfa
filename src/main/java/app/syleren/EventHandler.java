/*
 * Abstract callback that receives one Event per call through handle.
 */
package app.syleren;

public abstract class EventHandler {
    public abstract void handle(Event event);
}
