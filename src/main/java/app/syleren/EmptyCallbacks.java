/*
 * Gives StateListener's onStop and onRelease empty bodies, so subclasses override only the
 * callbacks they need.
 */
package app.syleren;

public abstract class EmptyCallbacks implements StateListener {
    @Override // app.syleren.StateListener
    public void onStop() {
    }

    @Override // app.syleren.StateListener
    public void onRelease() {
    }
}
