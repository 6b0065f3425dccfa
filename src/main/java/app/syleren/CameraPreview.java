package app.syleren;

/**
 * The controls of an open camera (Controller.getModel()): what the capture requests of its use
 * cases are sent through.
 */
public interface CameraPreview {
}
