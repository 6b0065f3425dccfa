/*
 * Gives callers the camera's current configuration, as a ScreenModel, through a single method.
 */
package app.syleren;

/**
 * A camera as the app's camera code holds it (Controller extends it): its information, such as
 * the supported output sizes per format and which way the lens faces.
 */
public interface BoundCamera {
    ScreenModel currentConfig();
}
