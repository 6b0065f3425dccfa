/*
 * An exception type that carries only a message and passes it to BaseException.
 */
package app.guard;

public class RequestException extends BaseException {

  public RequestException(String message) {
    super(message);
  }

}
