/*
 * Unchecked exception that carries the id of the install session it concerns beside its message,
 * so a catcher can tell which session failed.
 */
package app.syleren;

/**
 * A call to the Play Store's asset-module service that could not be made (the store app is missing
 * or its service can't be reached), for the install session it concerns.
 */
public final class ModuleInstallException extends RuntimeException {
    public final int sessionId;

    public ModuleInstallException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
