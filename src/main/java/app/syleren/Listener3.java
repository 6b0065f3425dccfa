/*
 * Callback interface that receives one ListenerEvent through accept and returns nothing.
 */
package app.syleren;

public interface Listener3 {
    void accept(ListenerEvent event);
}
