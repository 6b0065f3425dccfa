/*
 * Exception type whose message is passed unchanged to BaseException.
 */
package app.guard;

public class ErrorFault extends BaseException {

    public ErrorFault(String message) {
        super(message);
    }

}
