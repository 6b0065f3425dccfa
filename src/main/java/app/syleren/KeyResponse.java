package app.syleren;

/**
 * What a Bluetooth key request ends with: a SuccessResult with the value the device sent back, or an
 * ErrorResponse with the code of the step that failed (121xx).
 */
public abstract class KeyResponse {
    public KeyResponse() {
    }
}
