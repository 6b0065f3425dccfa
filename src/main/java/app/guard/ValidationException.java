/*
 * An exception type that carries only a message and passes it to BaseException.
 */
package app.guard;

public class ValidationException extends BaseException {

  public ValidationException(String message) {
    super(message);
  }

}
