/*
 * Defines a checked exception that carries an integer status code. The code is either given
 * explicitly or fixed at 13 when built from a cause, and both constructors reject an empty
 * message.
 */
package app.syleren;

import com.google.android.gms.common.internal.Preconditions;

import guard.StringLookup;

public final class ApiStatusException extends Exception {
    public final int code;

    public ApiStatusException(String message, int code) {
        super(Preconditions.checkNotEmpty(message, StringLookup.get(364)));
        this.code = code;
    }

    public ApiStatusException(String message, Exception cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.code = 13;
    }
}
