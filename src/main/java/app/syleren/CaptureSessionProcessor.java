package app.syleren;

/**
 * The processor a camera configuration may name (its sessionProcessor option) to run the camera's capture
 * session in place of the plain one, as vendor extensions do.
 */
public interface CaptureSessionProcessor {
}
