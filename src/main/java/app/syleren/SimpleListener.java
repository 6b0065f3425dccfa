/*
 * Callbacks with empty bodies, so a subclass overrides only the ones it uses.
 */
package app.syleren;

public abstract class SimpleListener {
    public void onError(ErrorDetails error) {
    }

    public void onMessage(CameraResultInfo message) {
    }

    public void onStart() {
    }
}
