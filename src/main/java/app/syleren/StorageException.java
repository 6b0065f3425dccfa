/*
 * Pairs the usual exception message with a code and a fatal flag that are fixed at construction.
 * Both getters are final, so a subclass can add fields but cannot change how the code or the
 * fatality is reported.
 */
package app.syleren;

/**
 * Thrown when the secure storage of the keys fails; it carries its code and whether the failure
 * is fatal, which AuthGateway and SyleRenUnlocker read through StorageErrorInfo.
 */
public class StorageException extends Exception implements StorageErrorInfo {
    private final int code;
    private final boolean fatal;

    public StorageException(int code, boolean fatal, String message) {
        super(message);
        this.code = code;
        this.fatal = fatal;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean isFatal() {
        return this.fatal;
    }
}
