package app.syleren;

/**
 * The observable open/closed state of a camera (Controller.getState()).
 */
public interface StateObservable {
}
