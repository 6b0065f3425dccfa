/*
 * Unchecked wrapper for an IOException. The wrapped exception is passed up as the cause and also
 * kept in a second field that can be reassigned later.
 */
package app.syleren;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException cause;
    public IOException lastIoException;

    public IoRuntimeException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.lastIoException = iOException;
    }
}
