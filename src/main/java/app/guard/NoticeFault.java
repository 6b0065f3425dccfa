/*
 * Exception type whose message is passed unchanged to BaseException.
 */
package app.guard;

public class NoticeFault extends BaseException {

    public NoticeFault(String message) {
        super(message);
    }

}
